package com.calmevel.zilihjAndroid.home

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.common.utils.getClipBoard
import com.calmevel.zilihjAndroid.home.vm.RemarkListViewModel
import com.calmevel.zilihjAndroid.TestBackend
import com.calmevel.zilihjAndroid.common.bus.SelectBookEvent
import com.calmevel.zilihjAndroid.common.cbean.MultiItemEntityBean
import com.calmevel.zilihjAndroid.home.bean.MottoBookSelectListBean
import com.calmevel.zilihjAndroid.home.repo.ShareMottoBookRepo
import com.calmevel.zilihjAndroid.home.vm.HomeViewModel
import com.calmevel.zilihjAndroid.motto.MyMottoRepo
import com.chad.library.adapter.base.BaseQuickAdapter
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
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val events = mutableListOf<Any>()

    @Subscribe
    fun onSelect(e: SelectBookEvent) { events += e }

    @Before fun setUp() = EventBus.getDefault().register(this)
    @After fun tearDown() = EventBus.getDefault().unregister(this)

    private fun <T> await(call: ((T?) -> Unit) -> Unit): T {
        var v: T? = null
        call { v = it }
        assertTrue(TestBackend.idleUntil { v != null })
        return v!!
    }

    private fun bookPosition(activity: HomeSelectBookActivity, name: String) =
        (activity.binding.recyclerView.adapter as BaseQuickAdapter<*, *>).data
            .indexOfFirst { ((it as MultiItemEntityBean<*>).t as? MottoBookSelectListBean.MottoBookList)?.name == name }

    @Test
    fun chooseTheHomeBookAddAFriendsBookAndDropItOnceItsOwnerDeletedIt() {
        signInVisitor("dev-home-owner")
        val book = await { r -> MyMottoRepo().updateMottoBook("诗词", "我", "友集", null, "简介", "tg1", null, null, null).subscribe { r(it.data) } }
        val code = await<String> { r -> ShareMottoBookRepo().getShareMottoBookInfo(book.mottoBookId!!).subscribe { r(it.data?.inviteCode) } }
        signInVisitor("dev-home-friend")
        val select = Robolectric.buildActivity(HomeSelectBookActivity::class.java).setup().get()
        assertTrue(TestBackend.idleUntil { bookPosition(select, "唐诗选") >= 0 })
        select.binding.navComponent.performClick()
        confirmAlert(code)
        assertTrue(TestBackend.idleUntil { bookPosition(select, "友集") >= 0 })
        select.binding.recyclerView.itemAt(bookPosition(select, "唐诗选")).performClick()
        assertTrue(TestBackend.idleUntil { select.isFinishing })
        assertEquals(1, events.size)
        val home = HomeViewModel().apply { getSelectBook() }
        assertTrue(TestBackend.idleUntil { home.selectBookName.value?.selectMottoBookId == "b2" })

        signInVisitor("dev-home-owner")
        await<Any> { r -> MyMottoRepo().deleteMottoBook(book.mottoBookId!!).subscribe({}, {}, { r(Unit) }) }
        signInVisitor("dev-home-friend")
        val again = Robolectric.buildActivity(HomeSelectBookActivity::class.java).setup().get()
        assertTrue(TestBackend.idleUntil { bookPosition(again, "友集") >= 0 })
        again.binding.recyclerView.itemAt(bookPosition(again, "友集")).performClick()
        confirmAlert()
        assertTrue(TestBackend.idleUntil { bookPosition(again, "友集") < 0 && bookPosition(again, "唐诗选") >= 0 })
        assertFalse(again.isFinishing)
    }

    private fun firstFeedMotto(): MottoDetailBean {
        val home = HomeViewModel().apply { getMottoList() }
        assertTrue(TestBackend.idleUntil { !home.mMottoList.value.isNullOrEmpty() })
        return home.mMottoList.value!!.first { it.dataType == 1 }
    }

    private inline fun <reified A : android.app.Activity> opened(start: (AppCompatActivity) -> Unit): A {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        start(host)
        return Robolectric.buildActivity(A::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun writeCountEditAndDeleteARemark() {
        signInVisitor("dev-home-remark")
        val motto = firstFeedMotto()
        val list = opened<RemarkListActivity> { RemarkListActivity.startActivity(it, motto) }
        val remarks = ViewModelProvider(list)[RemarkListViewModel::class.java].mMottoList
        assertTrue(TestBackend.idleUntil { remarks.value == emptyList<MottoDetailBean>() })
        fun write(text: String) { idleFor(200); (ShadowDialog.getLatestDialog() as RemarkInputDialog).binding.run { etInput.setText(text); tvSave.performClick() } }
        list.binding.llRemark.performClick()
        write("初读\n有感 ")
        assertTrue(TestBackend.idleUntil { remarks.value?.map { it.insightContent } == listOf("初读有感") })
        var count = -1
        HomeViewModel().getMottoRemarkCount(motto.mottoId) { count = it }
        assertTrue(TestBackend.idleUntil { count == 1 })
        fun more() = list.binding.recyclerView.itemAt(0).findViewById<View>(R.id.iv_more).performClick().let { ShadowDialog.getLatestDialog() as RemarkMoreDialog }
        more().binding.llRemarkEdit.performClick()
        assertEquals("初读有感", (ShadowDialog.getLatestDialog() as RemarkInputDialog).binding.etInput.text.toString())
        write("再读有感")
        assertTrue(TestBackend.idleUntil { remarks.value?.map { it.insightContent } == listOf("再读有感") })
        more().binding.llRemarkDelete.performClick()
        assertTrue(TestBackend.idleUntil { remarks.value == emptyList<MottoDetailBean>() })
    }

    @Test
    fun shareAMottoCardAsAnImageOrItsBooksCode() {
        signInVisitor("dev-home-share")
        // FileProvider caches its roots statically; an earlier test's temporary directories must not answer for this one.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val book = await { r -> MyMottoRepo().updateMottoBook("励志", "我", "自勉", null, "简介", "tg2", null, null, null).subscribe { r(it.data) } }
        val motto = await { r -> MyMottoRepo().updateMottoDetail(null, book.mottoBookId!!, "相信自己", null, null).subscribe { r(it.data) } }
        val share = opened<HomeShareMottoActivity> { HomeShareMottoActivity.show(it, motto) }
        share.binding.llShareBook.performClick()
        assertTrue(TestBackend.idleUntil { getClipBoard().contains("《自勉》") })
        assertEquals("复制成功，分享给好友吧", latestToast())
        share.binding.llShareWechat.performClick()
        assertTrue(TestBackend.idleUntil { ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.startsWith("sendReq failed") } })
        share.binding.llShareQq.performClick()
        assertTrue(TestBackend.idleUntil { latestToast() == "您的设备未安装QQ客户端" })
        share.binding.llShareMore.performClick()
        assertTrue(TestBackend.idleUntil { shadowOf(share).peekNextStartedActivityForResult() != null })
        val chooser = shadowOf(share).nextStartedActivityForResult
        assertEquals(1001, chooser.requestCode)
        assertEquals("image/png", chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        share.binding.llShareSave.performClick()
        assertTrue(TestBackend.idleUntil { latestToast() == "保存成功" })
    }
}
