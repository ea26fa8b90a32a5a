package com.privitro.common.config

import com.vallelia.cleaner.StringDecryptor
import com.google.gson.annotations.SerializedName

data class AdCommonCloudConfig(
    @SerializedName("personalRecommend")
    val personalRecommend: PersonalRecommend? = null,
    @SerializedName("secondDownload")
    val secondDownload: SecondDownload? = null,
    @SerializedName("clickArea")
    // 关于点击区域的一些配置信息
    val clickArea: ClickArea? = null,
    // 开屏广告被关闭的触发手机厂商
    @SerializedName("splashClosedManufacturer")
    val splashClosedManufacturer: String? = null,
    // 美元和人民币的一个转换参数
    @SerializedName("usToRMBRate")
    val usToRMBRate: Float? = null,
) {
    override fun toString(): String {
        return StringDecryptor.decrypt("") + personalRecommend +
                StringDecryptor.decrypt("") + secondDownload +
                StringDecryptor.decrypt("") + clickArea +
                StringDecryptor.decrypt("") + splashClosedManufacturer +
                StringDecryptor.decrypt("") + usToRMBRate + StringDecryptor.decrypt("")
    }
}
