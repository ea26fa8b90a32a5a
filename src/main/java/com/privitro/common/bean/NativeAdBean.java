/*
 * Adds nothing to ConfigBean; a distinct type named for native ads.
 */
package com.privitro.common.bean;

public class NativeAdBean extends ConfigBean {
}
