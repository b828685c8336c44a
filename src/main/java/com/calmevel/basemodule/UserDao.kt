/*
 * Stores the signed-in user's record as JSON in a multi-process MMKV store and parses it again on
 * every getter call, so values are never cached in memory. saveLoginBean writes or clears that
 * JSON, keeps a non-empty device id under its own key, and then tells listeners through
 * LoginInfoChangeBus. The status checks read the bean's `in` field: 0 for a visitor, 2 for a bound
 * phone, -1 for not verified, and any other value counts as logged in.
 */
package com.calmevel.basemodule

import android.text.TextUtils
import com.calmevel.basemodule.bus.LoginInfoChangeBus
import com.tencent.mmkv.MMKV
import com.blankj.utilcode.util.GsonUtils
import org.greenrobot.eventbus.EventBus

object UserDao {
    /**
     * Multi-process mode lets the app's other processes read and write the same values.
     */
    private val kv: MMKV = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)

    fun getDeviceId(): String = kv.getString("deviceId", "") ?: ""

    fun getLoginBean(): LoginBean? {
        val json = kv.getString("http://www.sina.com", "")
        // Saving null stores an empty string, and isEmpty treats that as logged out, so this
        // returns null.
        return if (TextUtils.isEmpty(json)) {
            null
        } else {
            GsonUtils.fromJson(json, LoginBean::class.java)
        }
    }

    fun getNickName(): String? = getLoginBean()?.nickName

    fun getAvatar(): String = getLoginBean()?.icon ?: ""

    fun getToken(): String = getLoginBean()?.token ?: ""

    fun getUserId(): String = getLoginBean()?.userId ?: ""

    fun getUserPhone(): String = kv.getString("sp_phone", "") ?: ""

    fun saveLoginBean(bean: LoginBean?) {
        if (bean == null) {
            kv.putString("http://www.sina.com", "")
        } else {
            kv.putString("http://www.sina.com", GsonUtils.toJson(bean))
            // The device id has its own key, so clearing the login leaves it in place for
            // getDeviceId.
            if (!bean.deviceId.isNullOrEmpty()) {
                kv.putString("deviceId", bean.deviceId)
            }
        }
        // This is posted on every save, including when the login is cleared.
        EventBus.getDefault().post(LoginInfoChangeBus())
    }

    /**
     * 是否绑定过手机，true 绑定过， false 没绑定过
     */
    fun isBindPhone(): Boolean = getLoginBean() != null && getLoginBean()?.`in` == 2

    /**
     * 是否登录，游客和未认证都不算登录
     */
    fun isLogin(): Boolean =
        getLoginBean() != null && (getLoginBean()?.`in` ?: -1) != 0 && (getLoginBean()?.`in` ?: -1) != -1

    /**
     * 是否游客，true 是，false 不是
     */
    fun isVisitor(): Boolean = getLoginBean() != null && getLoginBean()?.`in` == 0

    /**
     * 是否未通过个人认证，未登录也算，true 是，false 不是
     */
    fun isNoIdentity(): Boolean = getLoginBean() == null || getLoginBean()?.`in` == -1

    /**
     * 是否通过个人认证，true 是，false 不是
     */
    fun isIdentity(): Boolean = !isNoIdentity()

    /**
     * 是否已经同意过隐私协议
     */
    fun isAgreePrivacyAgreement(): Boolean = kv.getBoolean("has_show_app_dialog", false)

    /**
     * 设置已经同意过隐私协议
     */
    fun setAgreePrivacyAgreement() {
        kv.putBoolean("has_show_app_dialog", true)
    }

    /**
     * 是否注册
     */
    fun getHasRegister(): Boolean = kv.getBoolean("has_register", false)

    /**
     * 设置是否注册
     */
    fun setHasRegister(hasRegister: Boolean) {
        kv.putBoolean("has_register", hasRegister)
    }

    /**
     * 设置手机号码
     */
    fun setUserPhone(phone: String) {
        kv.putString("sp_phone", phone)
    }


}
