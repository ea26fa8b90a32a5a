/*
 * Checks each response body for an error_code of TheUserDoesNotExist. On a match, it clears the
 * saved user, shows a toast and starts a background device login that stores the new token and
 * user. The companion flag is shared by every instance and blocks a second re-login while one is
 * running. The triggering response is returned unchanged.
 */
package app.network

import com.blankj.utilcode.util.ToastUtils

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Interceptor
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class TokenInvalidInterceptor : Interceptor {
    companion object {
        @Volatile
        private var reLoggingIn = false
    }

    @Throws(IOException::class)
    private fun isTokenInvalid(response: Response): Boolean {
        // peekBody copies up to 20,971,520 bytes (1024 * 1024 * 20) without consuming the body, so
        // the caller can still read it. A non-object body throws JSONException and is treated as
        // valid.
        val responseBody = response.peekBody((1024 * 1024 * 20).toLong()).string()
        try {
            val jsonObject = JSONObject(responseBody)
            if (jsonObject.has("error_code")) {
                val `object` = jsonObject["error_code"]
                if (`object` == "TheUserDoesNotExist") {
                    return true
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return false
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // A failed re-login does not start another one.
        if (isTokenInvalid(response) && !reLoggingIn) {
            //token失效
            com.galretia.ui.user.UserPrefs.INSTANCE.clear()
            ToastUtils.showLong("Token失效，请重新登录")

            //重新获取token并且保存用户信息
            reLoggingIn = true
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val result = RetrofitFactory.createUserService().deviceLogin()
                    val userInfo = result.data ?: return@launch
                    com.galretia.ui.user.UserPrefs.INSTANCE.setUserToken(userInfo.token)
                    val user = userInfo.user
                    com.galretia.ui.user.UserPrefs.INSTANCE.saveUser(user)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // This runs in finally, so a failed login or one with no data still lets a
                    // later invalid response start a new one.
                    reLoggingIn = false
                }
            }


        }
        return response
    }
}
