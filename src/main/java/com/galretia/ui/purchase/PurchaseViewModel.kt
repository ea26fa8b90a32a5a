/*
 * Backs the purchase screens with pay-service calls and a coupon flag. Each network call is
 * launched in viewModelScope and returned as stateful LiveData, and the payment and status calls
 * send JSON bodies. The coupon flag is kept in the default MMKV store, so it persists beyond this
 * object. The coupon toggle comes from a config file that is loaded on first use.
 */
package com.galretia.ui.purchase

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.cyranex.statefulLiveData.coroutines.launchToStatefulLiveData
import com.b.common.bean.CleanConfig
import com.tencent.mmkv.MMKV
import com.galretia.bean.PayData
import com.galretia.bean.PayOrderData
import com.galretia.bean.PayResponse
import com.galretia.bean.PayResult
import dl.adplan.AdPlanConfigHolder
import app.network.RetrofitFactory
import com.galretia.utils.ktx.RequestBodyKt.toJsonRequestBody
import org.json.JSONObject

class PurchaseViewModel : ViewModel() {
    private val payService = RetrofitFactory.instance.createPayService()
    /**
     * Loads "clean.dat" into the holder, reads it back under the same key and casts it. The cast
     * throws if the stored value is not a CleanConfig.
     */
    private val cleanConfig: CleanConfig by lazy {
        AdPlanConfigHolder.INSTANCE.run { loadConfig("clean.dat", CleanConfig::class.java); getValue("clean.dat") } as CleanConfig
    }

    /**
     * MMKV key for the coupon flag, shared by hasCoupon and receiveCoupon.
     */
    private val hasPurchaseCoupon = "HasPurchaseCoupon"
    var selectedPromotionIndex = 1
    var hasShowLeaveDialog = false

    /**
     * Gives false until receiveCoupon has stored the key.
     */
    fun hasCoupon() = MMKV.defaultMMKV().decodeBool(hasPurchaseCoupon, false)
    fun isEnabledCoupon() = cleanConfig.vip.isEnabledCoupon

    fun loadPromotionList() = viewModelScope.launchToStatefulLiveData { payService.buy() }
    /**
     * The request body carries the payment id, product id and amount under the keys the service
     * reads.
     */
    fun loadPaymentInfo(paymentId: Int, productId: Int, promotionAmount: Float) = viewModelScope.launchToStatefulLiveData {
        val request = JSONObject().apply {
            put("payment", paymentId)
            put("product_id", productId)
            put("pay_amount", promotionAmount)
        }
        val body = toJsonRequestBody(request)
        payService.pay(body)
    }

    /**
     * Queries payment state by the order number alone.
     */
    fun loadPaymentStatus(orderNo: String) = viewModelScope.launchToStatefulLiveData {
        val request = JSONObject().apply { put("order_no", orderNo) }
        val body = toJsonRequestBody(request)
        payService.query(body)
    }

    /**
     * Only ever sets the flag to true; nothing here clears it.
     */
    fun receiveCoupon() {
        MMKV.defaultMMKV().encode(hasPurchaseCoupon, true)
    }
}
