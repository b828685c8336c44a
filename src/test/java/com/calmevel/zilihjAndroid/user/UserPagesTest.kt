/*
 * Robolectric tests for user-area screens running against a local TestBackend: feedback
 * submission, the blocked-motto list, the submit, about and join-group links, and the older name,
 * gender and avatar editors. Every test starts from a fresh backend with storage permissions
 * granted. Tests log in through UserKit, drive views with click, and wait on asynchronous work
 * with idleUntil. Results are then checked in the UI and toasts, or against server state read
 * through UserRepo or the server's recorded data. Picked images are tiny PNGs written to the cache
 * dir and fed back as shadowed activity results.
 */
package com.calmevel.zilihjAndroid.user

import com.calmevel.zilihjAndroid.StoreTestKit
import com.calmevel.zilihjAndroid.TestBackend
import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.calmevel.zilihjAndroid.H5Address
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.TestBackend.idleUntil
import com.calmevel.zilihjAndroid.home.repo.HomeRepo
import com.calmevel.zilihjAndroid.user.UserKit.app
import com.calmevel.zilihjAndroid.user.UserKit.click
import com.calmevel.zilihjAndroid.user.UserKit.server
import com.calmevel.zilihjAndroid.user.UserKit.toast
import com.calmevel.zilihjAndroid.user.activity.*
import com.calmevel.zilihjAndroid.user.repo.UserRepo
import com.calmevel.zilihjAndroid.user.widget.WechatServiceDialog
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UserPagesTest {
    /**
     * Screens opened through StoreTestKit are closed before the backend is reset.
     */
    @After fun tearDown() { StoreTestKit.closeAll(); TestBackend.fresh() }
    @Before fun setUp() {
        TestBackend.fresh()
        // Storage permissions are granted up front, so flows that pick or save images are not held
        // up by a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Writes a 4x4 ARGB PNG under the given name in the cache dir and returns its file Uri, used
     * as picked-image data.
     */
    private fun image(name: String) = Uri.fromFile(File(app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    })

    /**
     * Subscribes to the profile request and idles until data arrives; if idleUntil gives up first,
     * the !! fails the test.
     */
    private fun profile(): com.calmevel.zilihjAndroid.user.bean.UserInfoBean {
        var info: com.calmevel.zilihjAndroid.user.bean.UserInfoBean? = null
        UserRepo().getUserProfile().subscribe { info = it.data }
        idleUntil { info != null }
        return info!!
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun feedbackRefusesAnEmptyTextThenSendsTextContactAndImageOnce() {
        UserKit.login(phone = "13900000051")
        val act = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        // With no description, the expected prompt toast must appear at once.
        click(act.binding.actionButton)
        assertEquals("请输入问题/意见/建议描述", toast())
        click(act.binding.ivCamera)
        // The camera click starts an activity for result, which is answered with a generated PNG.
        shadowOf(act).receiveResult(shadowOf(act).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(image("fb.png")))
        act.binding.etContact.setText("qq12345")
        // Records the current count so only feedback sent by this test is examined below.
        val before = server.feedbacks().size
        // Whitespace-only text must be rejected with a different message, shown in a custom
        // toast's tv_desc, with no loading dialog and no finish.
        act.binding.etFeecback.setText("   ")
        click(act.binding.actionButton)
        assertTrue(idleUntil { ShadowToast.getLatestToast()?.view?.findViewById<TextView?>(R.id.tv_desc)?.text == "请输入反馈内容" })
        assertFalse(act.mLoadingPopDialog.isShowing || act.isFinishing)
        act.binding.etFeecback.setText("希望增加夜间模式")
        click(act.binding.actionButton)
        // Finishing marks success. Exactly one entry must be recorded, with the contact under "qq"
        // and an image URL under the server's upload path, so the image was uploaded as part of
        // the submission.
        assertTrue(idleUntil { act.isFinishing })
        val sent = server.feedbacks().drop(before)
        assertEquals(1, sent.size)
        assertEquals("qq12345", sent[0]["qq"].asString)
        assertTrue(sent[0]["images"].asString.startsWith(server.baseUrl() + "/upload/"))
    }

    @Test
    fun hiddenMottoIsListedAndUnhidden() {
        UserKit.login(phone = "13900000061")
        var done = false
        // Blocks motto "m1" directly through HomeRepo, so the list has one entry when the screen
        // opens.
        HomeRepo().mottoBlock("m1").subscribe { done = true }
        assertTrue(idleUntil { done })
        val act = StoreTestKit.open(UserBlocksActivity::class.java)
        val rv = act.binding.recyclerView
        assertTrue(idleUntil { rv.adapter!!.itemCount == 1 && act.binding.tvBooksCount.text == "共 1 篇屏蔽的格言" })
        // A manual measure and layout creates the view holder that
        // findViewHolderForAdapterPosition needs.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        click(rv.findViewHolderForAdapterPosition(0)!!.itemView)
        // Confirming the dialog unblocks the motto: the count label drops to zero, and the server
        // profile's blockCount must also read 0.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(idleUntil { act.binding.tvBooksCount.text == "共 0 篇屏蔽的格言" })
        assertEquals(0, profile().blockCount)
    }

    @Test
    fun submitAboutAndJoinGroup() {
        val submit = Robolectric.buildActivity(SubmitActivity::class.java).setup().get()
        click(submit.binding.llAddWechat)
        assertTrue(ShadowDialog.getLatestDialog() is WechatServiceDialog)

        val about = Robolectric.buildActivity(AboutUSActivity::class.java).setup().get()
        click(about.binding.tvRecordNumber)
        // The record-number link is checked on the activity's started intents, while the agreement
        // link is checked on the application's, by its url extra.
        assertEquals("https://beian.miit.gov.cn/", shadowOf(about).nextStartedActivity.dataString)
        click(about.binding.tiAgreement)
        assertEquals(H5Address.AGREEMENT_URL, shadowOf(app).nextStartedActivity.getStringExtra("url"))

        val join = Robolectric.buildActivity(JoinGroupActivity::class.java).setup().get()
        // Waits for the QR image to load before the save action, which must end with the
        // saved-to-album toast.
        idleUntil { join.binding.ivQrCode.drawable != null }
        click(join.binding.tvJoinRedBook)
        assertTrue(shadowOf(join).nextStartedActivity.dataString!!.startsWith("http"))
        click(join.binding.tvJoinWechat)
        assertTrue(idleUntil { toast() == "图片成功保存至相册" })
    }

    @Test
    fun olderProfileScreensEditNameGenderAndAvatar() {
        UserKit.login(phone = "13900000071")
        val name = Robolectric.buildActivity(EditUserNameActivity::class.java).setup().get()
        // The nav title view is the save trigger on this screen.
        val nav = name.findViewById<View>(R.id.navTitle)
        // The clear button must empty the nickname; a single space must then be refused with the
        // nickname prompt.
        click(name.findViewById(R.id.ivClearInfo))
        assertEquals("", name.findViewById<EditText>(R.id.et_nickname).text.toString())
        name.findViewById<EditText>(R.id.et_nickname).setText(" ")
        click(nav)
        assertEquals("请输入用户昵称", toast())
        name.findViewById<EditText>(R.id.et_nickname).setText("旧版昵称")
        click(nav)
        assertTrue(idleUntil { name.isFinishing })
        assertEquals("旧版昵称", profile().nickname)

        // The controller is kept so the screen can be recreated between the two gender clicks.
        // single() below requires exactly one DialogFragment, so the dialog shown before
        // recreation must not remain beside the new one.
        val screen = Robolectric.buildActivity(EditUserInfoActivity::class.java).setup()
        click(screen.get().findViewById(R.id.item_gender))
        val info = screen.recreate().get()
        click(info.findViewById(R.id.item_gender))
        // tv_param2 picks the second option, and saving is confirmed by the toast.
        click(info.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView().findViewById(R.id.tv_param2))
        assertTrue(idleUntil { toast() == "保存成功" })

        val icon = Robolectric.buildActivity(EditUserIconActivity::class.java).setup().get()
        click(icon.ivUserIcon)
        // The second option leads to an album pick, answered with a PNG, after which the screen
        // requests a crop.
        click(icon.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView().findViewById(R.id.tv_param2))
        shadowOf(icon).receiveResult(shadowOf(icon).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(image("album.png")))
        val crop = shadowOf(icon).nextStartedActivityForResult.intent
        // No crop activity runs, so 48 bytes are written into cropFile directly, creating parent
        // dirs; an OK result with no data then starts the upload.
        icon.cropFile.apply { parentFile!!.mkdirs(); writeBytes(ByteArray(48) { 1 }) }
        shadowOf(icon).receiveResult(crop, Activity.RESULT_OK, null)
        // Once iconUrl points under the upload path, tv_right saves and finishes, and the
        // profile's userIcon must equal that URL.
        assertTrue(idleUntil { icon.iconUrl.startsWith(server.baseUrl() + "/upload/") })
        click(icon.navTitle.findViewById(R.id.tv_right))
        assertTrue(idleUntil { icon.isFinishing })
        assertEquals(icon.iconUrl, profile().userIcon)
    }
}
