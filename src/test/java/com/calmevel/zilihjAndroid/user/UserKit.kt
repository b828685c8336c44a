/*
 * Steps shared by the user tests: the app, the test backend, logging in, clicking and reading
 * toasts. login gets a LoginBean from AccountRepo, by an SMS code read back from the backend or by
 * a WeChat code, and saves it with UserDao so screens start logged in. click presses the view and
 * then runs pending main-looper work.
 */
package com.calmevel.zilihjAndroid.user

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihj.baseModule.keepBean.LoginBean
import com.calmevel.zilihjAndroid.App
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.TestBackend
import com.calmevel.zilihjAndroid.common.login.repo.AccountRepo
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Shared steps of the user-region tests: a stored login through the replacement, clicks, toasts. */
object UserKit {
    val app: App get() = ApplicationProvider.getApplicationContext()
    /**
     * Each read calls TestBackend.start() and returns its result.
     */
    val server get() = TestBackend.start()

    /** Logs in by SMS code (or by a WeChat code when [wxCode] is given) and stores the login as the login hub does. */
    fun login(phone: String? = null, wxCode: String? = null): LoginBean {
        TestBackend.settle()
        var bean: LoginBean? = null
        if (phone != null) {
            // The phone's last code is kept, so the wait sees the code this send issues even when
            // the phone has logged in before.
            val old = server.lastSmsCode(phone)
            // Errors are ignored. A failed login leaves bean null.
            AccountRepo().sendLoginVCode(phone).subscribe({}, {})
            TestBackend.idleUntil { server.lastSmsCode(phone) != old }
            AccountRepo().postPhoneLogin(phone, server.lastSmsCode(phone)).subscribe({ bean = it.data }, {})
        } else AccountRepo().wxLogin(wxCode!!, 0).subscribe({ bean = it.data }, {})
        // The wait's result is not checked. If no login arrives, null is saved and the final !!
        // throws.
        TestBackend.idleUntil { bean != null }
        UserDao.saveLoginBean(bean)
        return bean!!
    }

    /** Clicks the view, or the card inside an ActionButtonView, which holds that button's listener. */
    fun click(v: View) {
        (v.findViewById(R.id.cv_button) ?: v).performClick()
        // Runs the main-looper work the click posted, so callers see its effects straight after.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the system message view or the app's toast_tv layout. It returns null when no toast
     * has been shown.
     */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.let {
        (it.findViewById<TextView>(android.R.id.message) ?: it.findViewById(R.id.toast_tv))?.text?.toString()
    }
}
