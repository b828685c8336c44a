/*
 * Robolectric tests of the motto book detail screen, opened with a type extra (0 for a store book,
 * 1 for a book the user created) and a book id. They cover the price panel for free and paid
 * books, and the pay dialog with WeChat missing, with an Alipay attempt and with WeChat present.
 * They also cover unlocking after a paid trade, the own-book menu's share and delete, and the
 * empty view hiding after a MottoCreateEvent. Each test signs in a different user, so state on the
 * TestBackend server does not carry over between them.
 */
package com.calmevel.zilihjAndroid.store

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.StoreTestKit
import com.calmevel.zilihjAndroid.TestBackend
import com.calmevel.zilihjAndroid.wxapi.FakeWeChat
import com.calmevel.zilihjAndroid.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowAlertDialog
import android.content.DialogInterface
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClipboardUtils
import com.calmevel.zilihjAndroid.common.bus.MottoBookDeleteEvent
import com.calmevel.zilihjAndroid.common.bus.MottoCreateEvent
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@RunWith(RobolectricTestRunner::class)
class MottoBookDetailActivityTest {
    private fun open(type: Int, id: String) = Robolectric.buildActivity(MottoBookDetailActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), MottoBookDetailActivity::class.java).putExtra("type", type).putExtra("id", id)).setup().get()
    private fun MottoBookDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun storeBookShowsItsPayPanelAndAFreeBookIsFree() {
        StoreTestKit.login("13700000021")
        val free = open(0, "b1")
        assertTrue(TestBackend.idleUntil { free.text(R.id.tvBookTitle) == "每日一句" })
        assertEquals("免费", free.text(R.id.tvCurrentPrice))
        // The free book b1 is expected to page seven mottos.
        assertEquals(7, free.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).adapter!!.itemCount)
        val paid = open(0, "b3")
        assertTrue(TestBackend.idleUntil { paid.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 1 })
        assertEquals("VIP ￥0.0", paid.text(R.id.tvCurrentPrice))
        assertEquals("解锁《论语精读》", paid.text(R.id.tvConfirmTitle))
        // A locked paid book shows both the lock icon and the pay panel.
        assertTrue(paid.findViewById<View>(R.id.imgLock).visibility == View.VISIBLE && paid.findViewById<View>(R.id.llPayContent).visibility == View.VISIBLE)
    }

    @Test
    fun unpaidOrderLeavesTheBookLockedAndAPaidOneUnlocksIt() {
        StoreTestKit.login("13700000022")
        val act = open(0, "b3")
        assertTrue(TestBackend.idleUntil { act.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 1 })
        // The confirm card opens the pay dialog, which is read back as the latest dialog.
        act.findViewById<View>(R.id.cvConfirm).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val dv = { id: Int -> dialog.findViewById<View>(id) }
        assertTrue(TestBackend.idleUntil { (dv(R.id.tv_price) as TextView).text.toString() == "6.00" })
        assertEquals("¥12.00", (dv(R.id.tv_origin_price) as TextView).text.toString())
        val pay = dv(R.id.action_button).findViewById<View>(R.id.cv_button)
        assertTrue(dv(R.id.ll_pay_wechat).visibility == View.VISIBLE && dv(R.id.ll_pay_alipay).visibility == View.VISIBLE)

        pay.performClick()
        // WeChat is selected first; before FakeWeChat.install the app reports the client as
        // missing.
        assertTrue(TestBackend.idleUntil { StoreTestKit.toast() == "您的设备未安装微信客户端" })
        dv(R.id.ll_pay_alipay).performClick()
        // An Alipay attempt leaves the dialog open, and a newly opened screen still shows the
        // locked price.
        pay.performClick()
        StoreTestKit.idleUntilTime(40) { false }
        assertTrue(dialog.isShowing)
        val again = open(0, "b3")
        assertTrue(TestBackend.idleUntil { again.text(R.id.tvCurrentPrice) == "VIP ￥0.0" })

        FakeWeChat.install()
        dv(R.id.ll_pay_wechat).performClick()
        pay.performClick()
        var prepay: String? = null
        // Waits for FakeWeChat to capture the pay request and reads its prepay id from it.
        assertTrue(TestBackend.idleUntil { prepay = FakeWeChat.sent()?.getStringExtra("_wxapi_payreq_prepayid"); prepay != null })
        // The server's trade id is the prepay id without its prepay_ prefix; the trade is marked
        // paid before the success reply is sent.
        assertTrue(TestBackend.server.markTradePaid(prepay!!.removePrefix("prepay_")))
        // Creating WXPayEntryActivity with an errCode of 0 delivers the success result that the
        // app waits for.
        Robolectric.buildActivity(WXPayEntryActivity::class.java, FakeWeChat.answer(WXPayEntryActivity::class.java, PayResp().apply { errCode = 0 })).create()
        // The unlock shows up after the result, with a toast, the dialog closed and the lock icon
        // gone.
        assertTrue(StoreTestKit.idleUntilTime { act.text(R.id.tvCurrentPrice) == "已解锁" })
        assertEquals("购买成功", StoreTestKit.toast())
        assertFalse(dialog.isShowing)
        assertEquals(View.GONE, act.findViewById<View>(R.id.imgLock).visibility)
    }

    @Test
    fun ownBookPagesItsMottosSharesAndDeletes() {
        StoreTestKit.login("13700000023")
        // Creates an own book on the server with a percent-encoded name and category and theme
        // group tg1, then adds two mottos to it.
        val id = StoreTestKit.call("POST", "/api/mottoUser/updateMottoBook?name=%E6%88%91%E7%9A%84%E4%B9%A6&category=%E5%93%B2%E6%80%9D&shortDesc=d&themeGroupId=tg1")!!.asJsonObject["mottoBookId"].asString
        listOf("a", "b").forEach { StoreTestKit.call("POST", "/api/mottoUser/updateMotto?mottoBookId=$id&content=$it") }
        val deleted = mutableListOf<String>()
        // An anonymous subscriber records the book id from each MottoBookDeleteEvent.
        val sub = object { @Subscribe fun on(e: MottoBookDeleteEvent) { deleted += e.bookId } }
        EventBus.getDefault().register(sub)
        val act = open(1, id)
        assertTrue(TestBackend.idleUntil { act.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount == 2 })
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.tvAddMotto).visibility)
        // Each call taps the nav component and returns the menu dialog it opened.
        val more = { act.findViewById<View>(R.id.nav_component).performClick(); ShadowDialog.getLatestDialog() }
        val menu = more()
        assertTrue(listOf(R.id.ll_book_share, R.id.ll_book_edit, R.id.ll_book_delete).all { menu.findViewById<View>(it).visibility == View.VISIBLE })
        menu.findViewById<View>(R.id.ll_book_share).performClick()
        // The share dialog's save action puts text naming the book on the clipboard.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_home_save).performClick()
        assertTrue(TestBackend.idleUntil { ClipboardUtils.getText()?.contains("《我的书》") == true })
        more().findViewById<View>(R.id.ll_book_delete).performClick()
        // Confirming deletion finishes the screen and posts one delete event that carries the
        // book's id.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(TestBackend.idleUntil { act.isFinishing })
        assertEquals(listOf(id), deleted)
        EventBus.getDefault().unregister(sub)
    }

    @Test
    fun anEmptyOwnBookHidesItsEmptyViewOnceItsFirstMottoIsCreated() {
        StoreTestKit.login("13700000024")
        val id = StoreTestKit.call("POST", "/api/mottoUser/updateMottoBook?name=%E7%A9%BA%E4%B9%A6&category=%E5%93%B2%E6%80%9D&shortDesc=d&themeGroupId=tg1")!!.asJsonObject["mottoBookId"].asString
        val act = open(1, id)
        val empty = act.findViewById<View>(R.id.llEmptyView)
        assertTrue(TestBackend.idleUntil { empty.visibility == View.VISIBLE })
        // The motto exists on the server before the event is posted, and the event's
        // MottoDetailBean.default payload is not that motto, so the page count of 1 comes from the
        // server.
        StoreTestKit.call("POST", "/api/mottoUser/updateMotto?mottoBookId=$id&content=a")
        EventBus.getDefault().post(MottoCreateEvent(MottoDetailBean.default))
        assertTrue(TestBackend.idleUntil { act.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount == 1 })
        // INVISIBLE, not GONE, is what the screen sets once a motto exists.
        assertEquals(View.INVISIBLE, empty.visibility)
    }
}
