package com.privitro.new1;

public interface AdInstance extends BaseAd<AdListener2> {
}
