package com.privitro.common.config

import com.vallelia.cleaner.StringDecryptor
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * 广告智能分析、控制总体模块的配置
 */
data class AdAnalyticControlConfig(
    // 对于广告智能分析总开关
    @SerializedName("enable")
    val enable: Boolean,
    // 对于广告智能分析，单个广告位的配置，key:广告位id，value：单个广告位的配置
    @SerializedName("unitList")
    val unitList: Map<String, AdUnit>? = null
) {
    override fun toString(): String {
        return StringDecryptor.decrypt("") + enable +
                StringDecryptor.decrypt("") + unitList + StringDecryptor.decrypt("")
    }
}

fun buildAdAnalyticControlConfig(json: String): AdAnalyticControlConfig? {
    return try {
        Gson().fromJson(json, AdAnalyticControlConfig::class.java)
    } catch (e: Exception) {
        null
    }
}
