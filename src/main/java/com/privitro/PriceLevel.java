package com.privitro;

/**
 * 竞价失败原因（LossReason 与 PriceLevel 为同一枚举）
 */
public enum PriceLevel {
    LOW_OTHER_PRICE,
    LOW_FLOOR_PRICE,
    LOW_TIME_OUT,
    OTHER
}
