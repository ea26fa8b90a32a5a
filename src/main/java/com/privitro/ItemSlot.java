package com.privitro;

import com.privitro.common.bean.ItemBean;
import com.vallelia.cleaner.StringDecryptor;

import kotlin.jvm.internal.Intrinsics;

/**
 * 表示一个广告项目槽位的实体类
 */
public final class ItemSlot {

    // 广告价格等级
    private final PriceLevel slot;

    // 位置索引
    private final int position;

    // 广告项目数据
    private ItemBean item;

    /**
     * 构造函数
     *
     * @param position 位置索引
     * @param slot 广告价格等级
     */
    public ItemSlot(int position, PriceLevel slot) {

        Intrinsics.checkNotNullParameter(slot, StringDecryptor.decrypt(""));
        this.position = position;
        this.slot = slot;

    }

    /**
     * 获取价格等级
     */
    public final PriceLevel getSlot() {

        return this.slot;

    }

    /**
     * 获取项目数据
     */
    public final ItemBean getItem() {

        return this.item;

    }

    /**
     * 获取位置索引
     */
    public final int getPosition() {

        return this.position;

    }

    /**
     * 字符串表示
     */
    @Override
    public String toString() {

        return StringDecryptor.decrypt("")
                + this.position + StringDecryptor.decrypt("")
                + this.slot + ")";

    }

    /**
     * 设置项目数据
     */
    public final void setItem(ItemBean item) {

        this.item = item;

    }
}
