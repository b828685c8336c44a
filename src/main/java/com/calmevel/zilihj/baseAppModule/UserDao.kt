/*
 * Keeps the signed-in user's record as JSON in a multi-process MMKV store and parses it again on
 * each read of loginBean, so every status check sees the latest saved value. The checks depend on
 * the `in` field: a missing record or -1 means no identity, 0 means visitor, 2 means phone bound,
 * and any other value counts as logged in. Saving or clearing the record posts LoginChangedEvent.
 */
package com.calmevel.zilihj.baseAppModule

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.calmevel.zilihj.baseAppModule.bus.LoginChangedEvent
import com.calmevel.zilihj.baseModule.keepBean.LoginBean
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus

object UserDao {

    private val kv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)

    fun isLogin(): Boolean {
        // Each loginBean access re-parses the JSON, so this decodes up to three times; e.g. in=0
        // gives false, in=2 gives true.
        return loginBean != null && loginBean?.`in` != 0 && loginBean?.`in` != -1
    }

    fun isVisitor(): Boolean {
        //true 游客未登录 false 非游客
        return loginBean != null && loginBean?.`in` == 0
    }


    fun isNoIdentity(): Boolean {
        // A null record counts as no identity, so isIdentity is false before any save.
        return loginBean == null || loginBean?.`in` == -1
    }

    fun isIdentity(): Boolean {
        return !isNoIdentity()
    }


    val loginBean: LoginBean?
        get() {
            // An empty string, which saveLoginBean(null) writes, yields null instead of a parse
            // attempt.
            val userString = kv.getString("http://www.sina.com", "")
            return if (TextUtils.isEmpty(userString)) null else GsonUtils.fromJson(
                userString,
                LoginBean::class.java
            )
        }
            

    /**
     * userID
     */
    val userId: String
        get() = (loginBean?.userId ?: "")

    /**
     * token
     */
    val token: String
        get() = (loginBean?.token ?: "")


    /**
     * userNickname
     */
    val nickName: String?
        get() = loginBean?.nickName

    /**
     * userIcon
     */
    val avatar: String
        get() = (loginBean?.icon ?: "")

    /**
     * Stored under its own key, so clearing the login record leaves the device id in place.
     */
    val deviceId:String
    get() = kv.getString("deviceId","") ?: ""


    /**
     * 保存完整user对象，包含token和userId
     *
     * @param loginBean
     */
    fun saveLoginBean(loginBean: LoginBean?) {
        if (loginBean == null) {
            kv.putString("http://www.sina.com", "")
        } else {
            kv.putString("http://www.sina.com", GsonUtils.toJson(loginBean))
            // An empty or null device id keeps the previously stored one.
            if (!loginBean.deviceId.isNullOrEmpty()) {
                kv.putString("deviceId", loginBean.deviceId)
            }
        }
        // Posted for both save and clear, so subscribers must re-read the state themselves.
        EventBus.getDefault().post(LoginChangedEvent())
    }

   

    fun isBindPhone():Boolean{
        return loginBean != null && loginBean?.`in` == 2

    }

     fun setUserPhone(phone: String) {
        kv.putString("sp_phone", phone)
    }

    fun isAgreePrivacyAgreement(): Boolean {
        return kv.getBoolean("has_show_app_dialog", false)
    }

    fun setAgreePrivacyAgreement(){
        kv.putBoolean("has_show_app_dialog", true)
    }

    //新注册用户判断
    fun getHasRegister() = kv.getBoolean("has_register", false)
    fun setHasRegister(isRegister: Boolean){
        kv.putBoolean("has_register", isRegister)
    }





}
