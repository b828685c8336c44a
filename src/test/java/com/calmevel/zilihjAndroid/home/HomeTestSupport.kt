package com.calmevel.zilihjAndroid.home

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihj.baseModule.keepBean.LoginBean
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.TestBackend
import com.calmevel.zilihjAndroid.common.crepo.CommonRepo
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Signs in as the backend replacement's visitor for [device] (one user per device). */
fun signInVisitor(device: String) {
    TestBackend.start()
    // Clears the saved login so registering starts with no prior identity.
    UserDao.saveLoginBean(null)
    var bean: LoginBean? = null
    // The device string picks the visitor; the same string always signs in the same user.
    CommonRepo().sdkRegister("1", "1", "com.calmevel.zilihjAndroid", device, "15", "{}".toRequestBody()).subscribe { bean = it.data }
    assertTrue(TestBackend.idleUntil { bean != null })
    UserDao.saveLoginBean(bean)
}

/** Lays the list out on a phone-sized area and returns the item view at [pos]. */
fun RecyclerView.itemAt(pos: Int): View {
    // Lays the list out on a 1080x1920 area, as on a phone screen.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    // After scrolling, a second layout binds the holder at [pos]; without it the lookup can return
    // null.
    scrollToPosition(pos)
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(pos)!!.itemView
}

/** The text of the app's latest toast (MyToastUtil's views carry it in toast_tv, ToastUtils' in message). */
fun latestToast(): CharSequence? = idle().let { ShadowToast.getLatestToast()?.view?.let { v -> (v.findViewById<TextView>(R.id.toast_tv) ?: v.findViewById(android.R.id.message))?.text } }

/**
 * Runs every task queued on the main looper so far.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Confirms the latest Alert, typing [text] into its input first when given. */
fun confirmAlert(text: String? = null) {
    val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    // Only alerts with an input field have R.id.edt, so [text] must be null for the others.
    text?.let { dialog.findViewById<EditText>(R.id.edt).setText(it) }
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
}

/** Lets [ms] of main-looper time pass (the user taking a moment). */
fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
