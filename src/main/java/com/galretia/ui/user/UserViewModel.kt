/*
 * Wraps the user-account requests as coroutines in viewModelScope, so any still running is
 * cancelled when the ViewModel is cleared. Each method builds a JSON body where one is needed,
 * sends it through the shared userService, and returns a fresh StatefulData LiveData that the
 * caller must observe.
 */
package com.galretia.ui.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.cyranex.statefulLiveData.core.StatefulData
import co.cyranex.statefulLiveData.coroutines.launchToStatefulLiveData
import com.galretia.bean.ApiResponse
import com.galretia.bean.UserInfo
import com.galretia.utils.ktx.RequestBodyKt.toJsonRequestBody
import app.network.RetrofitFactory
import org.json.JSONObject

class UserViewModel : ViewModel() {

    /**
     * Built once per ViewModel and shared by every request below.
     */
    private val userService = RetrofitFactory.createUserService()

    //登陆
    fun loginBySmsCode(phoneNo: String, smsCode: String): LiveData<StatefulData<ApiResponse<UserInfo>>> {
        // Each call starts a new request and returns a new LiveData, so calling twice sends the
        // request twice.
        return viewModelScope.launchToStatefulLiveData {
            userService.mobileLogin(toJsonRequestBody(JSONObject().apply {
                put("mobile", phoneNo)
                put("code", smsCode)
            }))
        }
    }

    //发短信验证码
    fun sendSmsCode(phoneNo: String): LiveData<StatefulData<ApiResponse<*>>> {
        return viewModelScope.launchToStatefulLiveData {
            userService.sendMobileCode(toJsonRequestBody(JSONObject().apply {
                put("mobile", phoneNo)
            }))
        }
    }

    //用户注销
    fun cancelAccount(phoneNo: String, smsCode: String): LiveData<StatefulData<ApiResponse<Any>>> {
        return viewModelScope.launchToStatefulLiveData {
            // Sends the same mobile and code fields as the login body.
            userService.destroy(toJsonRequestBody(JSONObject().apply {
                put("mobile", phoneNo)
                put("code", smsCode)
            }))
        }
    }

    //无密码登陆
    fun loginByDevice(): LiveData<StatefulData<ApiResponse<UserInfo>>> {
        return viewModelScope.launchToStatefulLiveData {
            userService.deviceLogin()
        }
    }

    //获取当前用户信息
    fun loadUserInfo(): LiveData<StatefulData<ApiResponse<UserInfo>>> {
        return viewModelScope.launchToStatefulLiveData {
            userService.getUserInfo(toJsonRequestBody(JSONObject().apply {
                // The token is read when this is called; if it is null, org.json's put drops the
                // key.
                put("token", UserPrefs.INSTANCE.getUserToken())
            }))
        }
    }
}
