/*
 * Retrofit interface of the payment endpoints: buy fetches PayData by GET, pay posts a prebuilt
 * body to create an order, and query posts one to get the PayResult, each as a suspend call.
 */
package app.network

import com.galretia.bean.PayData
import com.galretia.bean.PayOrderData
import com.galretia.bean.PayResponse
import com.galretia.bean.PayResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PayService {

    @GET("pay/buy")
    suspend fun buy(): PayResponse<PayData>

    @POST("pay/pay")
    suspend fun pay(@Body body: RequestBody): PayResponse<PayOrderData>

    @POST("pay/query")
    suspend fun query(@Body body: RequestBody): PayResponse<PayResult>
}
