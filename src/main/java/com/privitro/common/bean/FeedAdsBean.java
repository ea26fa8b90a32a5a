/*
 * Adds nothing to ConfigBean; a distinct type named for feed ads.
 */
package com.privitro.common.bean;

public class FeedAdsBean extends ConfigBean {
}
