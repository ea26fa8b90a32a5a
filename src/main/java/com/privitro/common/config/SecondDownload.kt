/*
 * Gson-mapped pair of boolean flags read from the ttDownloadDialog and txDownloadDialog JSON keys.
 * toString joins two decrypted text fragments with both values and a closing parenthesis.
 */
package com.privitro.common.config

import com.google.gson.annotations.SerializedName
import com.vallelia.cleaner.StringDecryptor

data class SecondDownload(
    @SerializedName("ttDownloadDialog")
    val ttDownloadDialog : Boolean,
    @SerializedName("txDownloadDialog")
    val txDownloadDialog : Boolean,
){
    override fun toString(): String {
        return StringDecryptor.decrypt("EgpaKxsTLiE2AVUrFBNCOjUrVjMbGwUvJStQJRkYDXM=") + ttDownloadDialog +
                StringDecryptor.decrypt("bU9NPDEYHSAtAFggMR4LIi4IBA==") + txDownloadDialog + ")"
    }
}
