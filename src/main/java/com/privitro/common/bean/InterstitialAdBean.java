/*
 * Adds nothing to ConfigBean; a distinct type named for interstitial ads.
 */
package com.privitro.common.bean;

public class InterstitialAdBean extends ConfigBean {
}
