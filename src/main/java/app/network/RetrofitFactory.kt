package app.network

import com.galretia.ui.user.UserPrefs
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the services of the billing and sign-in server. Its address comes from the system
 * property `app.network.baseUrl`, read on each call; the stored token goes in the `token` header.
 */
object RetrofitFactory {

    /**
     * Gives Java callers getInstance().
     */
    val instance: RetrofitFactory
        get() = this

    /**
     * Builds a new client and Retrofit on each create call, so a changed base URL property applies
     * to services created afterwards.
     */
    private fun retrofit(): Retrofit {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = UserPrefs.INSTANCE.getUserToken()
                val request = chain.request().newBuilder()
                if (token != null) {
                    request.header("token", token)
                }
                chain.proceed(request.build())
            }
            .addInterceptor(TokenInvalidInterceptor())
            .build()
        // Retrofit requires the base URL to end in "/". Without the property, the local default is
        // used.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("app.network.baseUrl", "http://localhost:8080/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun createPayService(): PayService = retrofit().create(PayService::class.java)

    fun createUserService(): UserService = retrofit().create(UserService::class.java)
}
