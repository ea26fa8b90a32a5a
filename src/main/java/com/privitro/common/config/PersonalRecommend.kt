package com.privitro.common.config

import com.vallelia.cleaner.StringDecryptor
import com.google.gson.annotations.SerializedName

data class PersonalRecommend(
    // 开启个性化推荐的用户比例, 如 20 表示开启 20% 的用户
    @SerializedName("samplePercent")
    val samplePercent: Int,
    // 是否开启 个性化推荐的用户 能操作的功能
    @SerializedName("enableUserFunction")
    val enableUserFunction: Boolean = false,
) {
    override fun toString(): String {
        return StringDecryptor.decrypt("") + samplePercent +
                StringDecryptor.decrypt("") + enableUserFunction +
                StringDecryptor.decrypt("")
    }
}
