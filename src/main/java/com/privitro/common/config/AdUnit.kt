package com.privitro.common.config

import com.vallelia.cleaner.StringDecryptor
import com.google.gson.annotations.SerializedName

data class AdUnit(
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("samplePercent")
    val samplePercent: Int,
    @SerializedName("eventWhiteList")
    var eventWhiteList: HashSet<String>?,
    @SerializedName("propertyBlackList")
    var propertyBlackList: HashSet<String>?,
    @SerializedName("sampleHit")
    var sampleHit: Boolean = false,
) {
    override fun toString(): String {
        return StringDecryptor.decrypt("") + enable +
                StringDecryptor.decrypt("") + samplePercent +
                StringDecryptor.decrypt("") + eventWhiteList +
                StringDecryptor.decrypt("") + propertyBlackList +
                StringDecryptor.decrypt("") + sampleHit + StringDecryptor.decrypt("")
    }
}
