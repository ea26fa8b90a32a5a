package com.privitro.common.config

import com.vallelia.cleaner.StringDecryptor
import com.google.gson.annotations.SerializedName

data class ClickArea(
    @SerializedName("buttonClickOnly")
    // 关于点击区域的一些配置信息
    val buttonClickOnly: Boolean,
) {
    override fun toString(): String {
        return StringDecryptor.decrypt("") + buttonClickOnly + ")"
    }
}
