package com.privitro.new1;

public interface AdListener2 extends AdEventListener<AdInstance> {
}
