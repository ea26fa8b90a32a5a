/*
 * Retrofit interface of the sign-in endpoints, each a POST suspend call returning ApiResponse:
 * sending a mobile code, mobile login, device login, user info and destroy. Bodies arrive as
 * prebuilt RequestBody values, so their encoding is left to the caller.
 */
package app.network

import com.galretia.bean.ApiResponse
import com.galretia.bean.UserInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface UserService {

    @POST("user/mobileLogin")
    suspend fun mobileLogin(@Body body: RequestBody): ApiResponse<UserInfo>

    @POST("user/sendMobileCode")
    suspend fun sendMobileCode(@Body body: RequestBody): ApiResponse<Any>

    @POST("user/destroy")
    suspend fun destroy(@Body body: RequestBody): ApiResponse<Any>

    /**
     * The only call here that sends no body.
     */
    @POST("user/deviceLogin")
    suspend fun deviceLogin(): ApiResponse<UserInfo>

    @POST("user/getUserInfo")
    suspend fun getUserInfo(@Body body: RequestBody): ApiResponse<UserInfo>
}
