/*
 * Robolectric tests of the account security and account cancel screens, run against TestBackend.
 * Before each test the backend is reset, auth is initialised and this instance is registered on
 * EventBus, so every LogoutEvent is counted. Tear-down undoes these steps. Each test logs in,
 * opens a screen, types into its views and clicks through UserKit.click. It builds the next screen
 * with Robolectric.buildActivity from the intent the last screen started. It then polls idleUntil
 * until the asynchronous result shows on a view, in UserDao or among the SMS codes the backend has
 * recorded.
 */
package com.calmevel.zilihjAndroid.user

import com.calmevel.zilihjAndroid.StoreTestKit
import com.calmevel.zilihjAndroid.TestBackend
import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.provider.MediaStore
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.TestBackend.idleUntil
import com.calmevel.zilihjAndroid.common.login.activity.LoginManager
import com.calmevel.zilihjAndroid.user.UserKit.app
import com.calmevel.zilihjAndroid.user.UserKit.click
import com.calmevel.zilihjAndroid.user.UserKit.server
import com.calmevel.zilihjAndroid.user.activity.AccountCancelActivity
import com.calmevel.zilihjAndroid.user.activity.AccountSecurityActivity
import com.calmevel.zilihjAndroid.user.activity.BindPhoneActivity
import com.calmevel.zilihjAndroid.user.activity.VerifyPhoneActivity
import com.calmevel.zilihjAndroid.user.bean.LogoutEvent
import com.calmevel.zilihjAndroid.main.widget.TabBarItemIndex
import com.calmevel.zilihjAndroid.user.fragment.ACAgreementFragment
import com.calmevel.zilihjAndroid.user.vm.UserViewModel
import com.calmevel.zilihjAndroid.wxapi.FakeWeChat
import com.calmevel.zilihjAndroid.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AccountSecurityTest {
    /**
     * JUnit makes a new instance for each test, so this count starts at 0 every time, and the
     * tests that log out expect exactly 1.
     */
    private var logouts = 0
    @Subscribe fun onLogout(e: LogoutEvent) { logouts++ }

    /**
     * Registering before any step makes sure a logout posted at any point in the test is counted.
     */
    @Before fun setUp() { TestBackend.fresh(); LoginManager.initAuth(app); EventBus.getDefault().register(this) }
    /**
     * EventBus is unregistered first so clean-up cannot change the count. The default handler is
     * cleared because one test installs a handler that rethrows.
     */
    @After fun tearDown() { EventBus.getDefault().unregister(this); StoreTestKit.closeAll(); Thread.setDefaultUncaughtExceptionHandler(null); TestBackend.fresh() }

    /**
     * Runs the whole start-up lifecycle, then waits until the phone row has content, which is the
     * sign that account info has loaded. Tests click only after this.
     */
    private fun open() = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get().also { a ->
        assertTrue(idleUntil { a.binding.tiPhoneName.content.isNotEmpty() })
    }

    /**
     * Reads from the application's shadow, so it sees a start from any activity. Each call takes
     * one recorded intent off the queue.
     */
    private fun next(): android.content.Intent = shadowOf(app).nextStartedActivity

    @Test
    fun nicknameWechatBindAndLogout() {
        UserKit.login(phone = "13900000011")
        // An avatar URL is stored before the screen opens, so the check after the nickname edit
        // can show that the edit left the icon as it was.
        UserDao.saveLoginBean(UserDao.loginBean!!.also { it.icon = server.baseUrl() + "/upload/a.png" })
        FakeWeChat.install()
        val act = open()
        click(act.binding.tiNickname)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.et_content)!!.setText("新的昵称")
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        // ViewModelProvider(act) returns the activity's own instance, so this reads the LiveData
        // that the dialog's save updated.
        val vm = ViewModelProvider(act)[UserViewModel::class.java]
        assertTrue(idleUntil { vm.mEditUserProfileLD.value?.isSuccess == true })
        assertEquals(server.baseUrl() + "/upload/a.png", UserDao.loginBean!!.icon)
        // Fetching the profile again shows that the backend stored the new nickname, not only the
        // screen.
        vm.getUserProfile()
        assertTrue(idleUntil { vm.mGetUserProfileLD.value?.data?.nickname == "新的昵称" })

        click(act.binding.tiWxName)
        // The WeChat row sends an auth request through FakeWeChat, and its state tags the request
        // as an account bind.
        assertEquals("wx_account_bind", FakeWeChat.sent()!!.getStringExtra("_wxapi_sendauth_req_state"))
        // Delivers a SendAuth response addressed to WXEntryActivity with a bind code and the same
        // state. The bundle is built in the form the SDK's message channel carries.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            content = "weixin://sendresp"
            bundle = Bundle().also {
                SendAuth.Resp().apply { code = "wx-bind-11"; state = "wx_account_bind" }.toBundle(it)
                it.putString("wx_token_key", "com.tencent.mm.openapi.token")
            }
        })
        // The send only records an activity start. Building WXEntryActivity from that intent runs
        // the entry screen so it handles the response.
        Robolectric.buildActivity(WXEntryActivity::class.java, next()).create()
        assertTrue(idleUntil { act.binding.tiWxName.content == "微信用户" })

        // Logging out must finish the screen, clear the stored login and post exactly one
        // LogoutEvent.
        click(act.binding.tvLogout)
        assertTrue(idleUntil { act.isFinishing })
        assertNull(UserDao.loginBean)
        assertEquals(1, logouts)
    }

    @Test
    fun bindPhoneThenChangeIt() {
        // Logging in with a WeChat code leaves no phone bound, so the phone row shows its "not
        // bound" text.
        UserKit.login(wxCode = "wx-phone-21")
        val act = open()
        assertEquals("未绑定", act.binding.tiPhoneName.content)
        click(act.binding.tiPhoneName)
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java, next()).setup().get()
        bind.binding.etInputPhone.setText("13900000021")
        click(bind.binding.tvGetVerifyCode)
        // The code is read from the backend's record only after the send has landed. Typing it
        // before then would submit null.
        assertTrue(idleUntil { server.lastSmsCode("13900000021") != null })
        bind.binding.etInputVerifyCode.setText(server.lastSmsCode("13900000021"))
        click(bind.binding.tvBindPhone)
        // Both conditions are checked together: the bind screen closes and the security screen
        // shows the new number.
        assertTrue(idleUntil { bind.isFinishing && act.binding.tiPhoneName.content == "13900000021" })
        assertTrue(UserDao.isBindPhone())

        click(act.binding.tiPhoneName)
        // With a phone bound, the row starts VerifyPhoneActivity for a result. That start is on
        // the activity's shadow, not on the application's queue used by next().
        val verify = Robolectric.buildActivity(VerifyPhoneActivity::class.java, shadowOf(act).nextStartedActivityForResult.intent).setup().get()
        assertTrue(idleUntil { verify.binding.tvCurrentNumber.text == "13900000021" })
        // The code from the bind is still on record. Keeping it lets the wait below tell when a
        // new code has been issued.
        val old = server.lastSmsCode("13900000021")
        click(verify.binding.tvGetVerifyCode)
        assertTrue(idleUntil { server.lastSmsCode("13900000021") != old })
        verify.binding.etInputVerifyCode.setText(server.lastSmsCode("13900000021"))
        click(verify.binding.tvBindPhone)
        assertTrue(idleUntil { verify.isFinishing })
        // After the check passes, the verify screen starts the bind screen for a result, this time
        // to change the number.
        val change = Robolectric.buildActivity(BindPhoneActivity::class.java, shadowOf(verify).nextStartedActivityForResult.intent).setup().get()
        change.binding.etInputPhone.setText("13900000022")
        click(change.binding.tvGetVerifyCode)
        assertTrue(idleUntil { server.lastSmsCode("13900000022") != null })
        change.binding.etInputVerifyCode.setText(server.lastSmsCode("13900000022"))
        click(change.binding.tvBindPhone)
        assertTrue(idleUntil { change.isFinishing && act.binding.tiPhoneName.content == "13900000022" })
    }

    @Test
    fun wrongBindCodeShowsTheServerMessageThenTheRightOneBinds() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e } // as on a device, an uncaught error ends the app
        UserKit.login(wxCode = "wx-phone-25")
        // The bind screen is opened with no intent, straight after a WeChat login.
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
        bind.binding.etInputPhone.setText("13900000025")
        click(bind.binding.tvGetVerifyCode)
        assertTrue(idleUntil { server.lastSmsCode("13900000025") != null })
        // Adding a leading 0 gives a code that cannot match: an issued 1234 is typed as 01234.
        bind.binding.etInputVerifyCode.setText("0" + server.lastSmsCode("13900000025"))
        click(bind.binding.tvBindPhone)
        // The server's error message is shown in the app's custom toast layout (tv_desc), and the
        // screen must stay open for a retry.
        assertTrue(idleUntil { ShadowToast.getLatestToast()?.view?.findViewById<TextView?>(R.id.tv_desc)?.text == "验证码错误" })
        assertFalse(bind.isFinishing)
        bind.binding.etInputVerifyCode.setText(server.lastSmsCode("13900000025"))
        click(bind.binding.tvBindPhone)
        assertTrue(idleUntil { bind.isFinishing && UserDao.isBindPhone() })
    }

    /** The media store as the camera and crop screens would leave it: each entry a small image file. */
    class FakeMedia : ContentProvider() {
        /**
         * Numbers inserted entries from 1, so the first insert into a media URI returns that URI
         * with /1 appended.
         */
        private var n = 0
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "${++n}")
        /**
         * Maps the URI's last segment to media<segment>.png in the cache dir, for example /1 to
         * media1.png. The 64-byte file is written on the first open and reused after that. It is
         * always opened read-only.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, "media${uri.lastPathSegment}.png").apply { if (!exists()) writeBytes(ByteArray(64) { it.toByte() }) }, ParcelFileDescriptor.MODE_READ_ONLY)
        /**
         * Queries return no cursor, and update and delete report one row changed.
         */
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri) = "image/png"
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 1
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 1
    }

    @Test
    fun avatarFromCameraIsCroppedUploadedAndSaved() {
        UserKit.login(phone = "13900000031")
        // Registered under the "media" authority that MediaStore URIs use, so the app's inserts
        // and file opens during the camera and crop flow reach this provider.
        Robolectric.setupContentProvider(FakeMedia::class.java, "media")
        // All three permissions are granted, so no permission prompt comes between the menu and
        // the camera start.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val act = open()
        click(act.binding.clAvatar)
        // single() needs exactly one dialog fragment, the avatar menu, to be present.
        val menu = act.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        click(menu.requireView().findViewById(R.id.tv_param1))
        // The camera returns OK with no data, which leads the screen to start the crop step for a
        // result.
        shadowOf(act).receiveResult(shadowOf(act).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        val crop = shadowOf(act).nextStartedActivityForResult.intent
        assertEquals("com.android.camera.action.CROP", crop.action)
        // After the crop result the avatar is uploaded, and the stored icon becomes a backend
        // upload URL.
        shadowOf(act).receiveResult(crop, Activity.RESULT_OK, null)
        assertTrue(idleUntil { UserDao.loginBean?.icon?.startsWith(server.baseUrl() + "/upload/") == true })
    }

    @Test
    fun cameraAndAlbumOpenWithoutTheStoragePermissionsThatRecentReleasesDeny() {
        UserKit.login(phone = "13900000032")
        // Only the camera permission is granted here. No storage permission is given.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val act = open()
        // Opens the avatar menu, taps the item and then the confirm button of the notice dialog
        // that follows, and returns the action of the intent started for a result. last() takes
        // the newest menu, because menus from earlier picks can still be in the fragment list.
        val pick = { item: Int, confirm: Int ->
            click(act.binding.clAvatar)
            click(act.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView().findViewById(item))
            click(ShadowDialog.getLatestDialog().findViewById(confirm))
            shadowOf(act).nextStartedActivityForResult.intent.action
        }
        // The camera item's notice confirms with tv_open, and the album item's notice confirms
        // with tv_confirm.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, pick(R.id.tv_param1, R.id.tv_open))
        assertEquals(Intent.ACTION_GET_CONTENT, pick(R.id.tv_param2, R.id.tv_confirm))
    }

    @Test
    fun accountCancelPageAfterTheConfirm() {
        UserKit.login(phone = "13900000041")
        val act = open()
        click(act.binding.tiAccountCancel)
        // The cancel confirmation is a PopupWindow, so it is found through the application's
        // shadow rather than as a dialog.
        click(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.tv_commit))
        val cancel = Robolectric.buildActivity(AccountCancelActivity::class.java, next()).setup().get()
        // The cancel screen's fragment container must show the agreement page first.
        val page = cancel.supportFragmentManager.findFragmentById(R.id.fragment)
        assertTrue(page is ACAgreementFragment && page.isAdded)
    }

    @Test
    fun accountCancelNeedsTheTickThenTheCodeSentToTheBoundPhone() {
        StoreTestKit.login("13900000045")
        // The main screen is opened and moved to tab 3, so the end of the test can check that
        // cancelling sends it back to HOME.
        val main = StoreTestKit.main()
        click(main.binding.navigationBottomView.binding.flTab3Content)
        val cancel = Robolectric.buildActivity(AccountCancelActivity::class.java).setup().get()
        // The bind info must load first, because the phone the code is sent to comes from it.
        assertTrue(idleUntil { ViewModelProvider(cancel)[UserViewModel::class.java].mBindInfoLD.value != null })
        click(cancel.binding.tvLogout)
        // Logging out without ticking the agreement only shows a toast and sends no code.
        assertEquals("请先阅读并同意注销协议", UserKit.toast())
        // The last code from login is kept, so the wait below sees the code sent for the cancel.
        val old = server.lastSmsCode("13900000045")
        click(cancel.binding.llAgreement)
        click(cancel.binding.tvLogout)
        assertTrue(idleUntil { server.lastSmsCode("13900000045") != old && ShadowDialog.getLatestDialog()?.isShowing == true })
        // This dialog is a framework android.app.AlertDialog, unlike the appcompat one in the
        // nickname test, so casting to the wrong type throws.
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        dialog.findViewById<EditText>(R.id.edt).setText(server.lastSmsCode("13900000045"))
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(idleUntil { cancel.isFinishing })
        // A finished cancel leaves a visitor login and posts one LogoutEvent. The main screen
        // returns to HOME and stays alive.
        assertTrue(UserDao.isVisitor())
        assertEquals(1, logouts)
        assertEquals(TabBarItemIndex.HOME, main.binding.navigationBottomView.currentIndex)
        assertFalse(main.isFinishing)
    }
}
