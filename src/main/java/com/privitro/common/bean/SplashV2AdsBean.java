/*
 * Adds nothing to ConfigBean; a distinct type named for splash ads.
 */
package com.privitro.common.bean;

public class SplashV2AdsBean extends ConfigBean {
}
