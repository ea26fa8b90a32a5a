package com.galretia.ui.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.cyranex.statefulLiveData.core.OooO0O0
import co.cyranex.statefulLiveData.coroutines.OooO00o
import com.galretia.bean.ApiResponse
import com.galretia.bean.UserInfo
import com.galretia.utils.ktx.toJsonRequestBody
import app.network.RetrofitFactory
import org.json.JSONObject

class UserViewModel : ViewModel() {

    /**
     * One service is created per ViewModel and shared by every request below.
     */
    private val userService = RetrofitFactory.createUserService()

    //登陆
    fun loginBySmsCode(phoneNo: String, smsCode: String): LiveData<OooO0O0<ApiResponse<UserInfo>>> {
        return viewModelScope.OooO00o {
            userService.mobileLogin(JSONObject().apply {
                put("mobile", phoneNo)
                put("code", smsCode)
            }.toJsonRequestBody())
        }
    }

    //发短信验证码
    fun sendSmsCode(phoneNo: String): LiveData<OooO0O0<ApiResponse<*>>> {
        return viewModelScope.OooO00o {
            userService.sendMobileCode(JSONObject().apply {
                put("mobile", phoneNo)
            }.toJsonRequestBody())
        }
    }

    //用户注销
    fun cancelAccount(phoneNo: String, smsCode: String): LiveData<OooO0O0<ApiResponse<Any>>> {
        return viewModelScope.OooO00o {
            // The body has the same mobile and code fields as the SMS login, so the code from
            // sendSmsCode is what confirms the account removal.
            userService.destroy(JSONObject().apply {
                put("mobile", phoneNo)
                put("code", smsCode)
            }.toJsonRequestBody())
        }
    }

    //无密码登陆
    fun loginByDevice(): LiveData<OooO0O0<ApiResponse<UserInfo>>> {
        return viewModelScope.OooO00o {
            // This call sends no request body or phone number.
            userService.deviceLogin()
        }
    }

    //获取当前用户信息
    fun loadUserInfo(): LiveData<OooO0O0<ApiResponse<UserInfo>>> {
        return viewModelScope.OooO00o {
            userService.getUserInfo(JSONObject().apply {
                // The token is read when the request block runs, not when the ViewModel is built,
                // so a token saved after an earlier login is the one sent here.
                put("token", UserPrefs.getUserToken())
            }.toJsonRequestBody())
        }
    }
}
