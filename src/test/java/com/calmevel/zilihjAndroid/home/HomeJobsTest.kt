/*
 * Drives the Home tab and the screens it opens against the test backend. It covers choosing the
 * Home book, sharing a card, paging and reading the feed, flipping, collecting, remarks, the more
 * sheet, a trial book's payment sheet, and app sharing with the widget. Each test signs in its own
 * visitor device (or a phone login) so the backend keeps its data apart, then creates what it
 * needs through the repositories, waiting on their Rx callbacks with await. Activities go through
 * launch, which records each controller so tearDown can destroy them newest first. Screens opened
 * by a tap are built from the host's next started intent, and asynchronous results are awaited by
 * polling TestBackend.idleUntil.
 */
package com.calmevel.zilihjAndroid.home

import android.Manifest
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmevel.httpmodule.HttpManager
import com.calmevel.httpmodule.RxSchedulers
import com.calmevel.zilihj.baseAppModule.RouteUtil
import com.calmevel.zilihj.baseAppModule.bus.BottomTabSelectEvent
import com.calmevel.zilihj.originappwidget.OriginLargeAppWidgetProvider
import com.calmevel.zilihjAndroid.StoreTestKit
import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihjAndroid.main.activity.MainActivity
import android.app.Activity
import org.robolectric.android.controller.ActivityController
import com.calmevel.zilihjAndroid.common.api.ApiServiceMotto
import com.calmevel.zilihjAndroid.databinding.DialogHomeMoreActionBinding
import com.calmevel.zilihjAndroid.home.view.HomeEmptyView
import com.calmevel.zilihjAndroid.home.view.MottoCardFlipView
import com.calmevel.zilihjAndroid.home.view.MottoCardParaphraseView
import com.calmevel.zilihjAndroid.main.SystemInfoManager
import com.calmevel.zilihjAndroid.motto.CreateMottoType
import com.calmevel.zilihjAndroid.pay.PaymentDialog
import com.scwang.smartrefresh.layout.constant.RefreshState
import org.robolectric.shadows.ShadowPopupMenu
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
    /**
     * Receives every SelectBookEvent posted while this instance is registered. The first test
     * expects exactly one.
     */
    private val events = mutableListOf<Any>()

    @Subscribe
    fun onSelect(e: SelectBookEvent) { events += e }

    /**
     * Registers before every test. tearDown unregisters after every test.
     */
    @Before fun setUp() = EventBus.getDefault().register(this)
    /**
     * Controllers in start order, used by tearDown.
     */
    private val launched = mutableListOf<ActivityController<*>>()

    /** Starts an activity the test ends again, so its fragments and view models leave the event bus. */
    private fun <A : Activity> launch(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).also { launched += it }.setup().get()

    @After
    fun tearDown() {
        // Reversed so screens opened later, often from earlier ones, are torn down first.
        // runCatching stops one failing lifecycle call from skipping the rest or the unregister.
        launched.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        EventBus.getDefault().unregister(this)
    }

    /**
     * Hands call a setter and polls until it stores a value. A callback that delivers null keeps
     * the value unset, so the poll gives up and the assertion fails. The result returned is never
     * null.
     */
    private fun <T> await(call: ((T?) -> Unit) -> Unit): T {
        var v: T? = null
        call { v = it }
        // Polls the backend and the main looper until the callback has fired.
        assertTrue(TestBackend.idleUntil { v != null })
        return v!!
    }

    /**
     * Index in the adapter data of the first entry whose wrapped item is a MottoBookList with that
     * name, or -1 when there is none. Callers therefore test >= 0 or < 0.
     */
    private fun bookPosition(activity: HomeSelectBookActivity, name: String) =
        (activity.binding.recyclerView.adapter as BaseQuickAdapter<*, *>).data
            .indexOfFirst { ((it as MultiItemEntityBean<*>).t as? MottoBookSelectListBean.MottoBookList)?.name == name }

    @Test
    fun chooseTheHomeBookAddAFriendsBookAndDropItOnceItsOwnerDeletedIt() {
        // The owner creates a book and fetches its invite code. The friend then signs in as a
        // different visitor.
        signInVisitor("dev-home-owner")
        val book = await { r -> MyMottoRepo().updateMottoBook("诗词", "我", "友集", null, "简介", "tg1", null, null, null).subscribe { r(it.data) } }
        val code = await<String> { r -> ShareMottoBookRepo().getShareMottoBookInfo(book.mottoBookId!!).subscribe { r(it.data?.inviteCode) } }
        signInVisitor("dev-home-friend")
        val select = launch(HomeSelectBookActivity::class.java)
        // Waits for the list to load, using a backend book as the marker.
        assertTrue(TestBackend.idleUntil { bookPosition(select, "唐诗选") >= 0 })
        // The top-bar action opens an alert. The owner's invite code is typed in, and the shared
        // book then appears in the friend's list.
        select.binding.navComponent.performClick()
        confirmAlert(code)
        assertTrue(TestBackend.idleUntil { bookPosition(select, "友集") >= 0 })
        // Picking a book finishes the screen and posts one SelectBookEvent. A fresh HomeViewModel
        // then reads the saved selection back as b2.
        select.binding.recyclerView.itemAt(bookPosition(select, "唐诗选")).performClick()
        assertTrue(TestBackend.idleUntil { select.isFinishing })
        assertEquals(1, events.size)
        val home = HomeViewModel().apply { getSelectBook() }
        assertTrue(TestBackend.idleUntil { home.selectBookName.value?.selectMottoBookId == "b2" })

        signInVisitor("dev-home-owner")
        // Deletion only signals completion, so the completion callback passes Unit to satisfy
        // await's non-null check.
        await<Any> { r -> MyMottoRepo().deleteMottoBook(book.mottoBookId!!).subscribe({}, {}, { r(Unit) }) }
        signInVisitor("dev-home-friend")
        val again = launch(HomeSelectBookActivity::class.java)
        assertTrue(TestBackend.idleUntil { bookPosition(again, "友集") >= 0 })
        // Tapping the friend's deleted book raises an alert. After confirming, the book leaves the
        // list while the screen stays open.
        again.binding.recyclerView.itemAt(bookPosition(again, "友集")).performClick()
        confirmAlert()
        assertTrue(TestBackend.idleUntil { bookPosition(again, "友集") < 0 && bookPosition(again, "唐诗选") >= 0 })
        assertFalse(again.isFinishing)
    }

    /**
     * A bare AppCompatActivity receives the start call, and the activity it started is then
     * launched from that intent, so A must match what start opens.
     */
    private inline fun <reified A : android.app.Activity> opened(start: (AppCompatActivity) -> Unit): A {
        val host = launch(AppCompatActivity::class.java)
        start(host)
        return launch(A::class.java, shadowOf(host).nextStartedActivity)
    }

    @Test
    fun shareAMottoCardAsAnImageOrItsBooksCode() {
        signInVisitor("dev-home-share")
        // FileProvider caches its roots statically; an earlier test's temporary directories must not answer for this one.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val book = await { r -> MyMottoRepo().updateMottoBook("励志", "我", "自勉", null, "简介", "tg2", null, null, null).subscribe { r(it.data) } }
        val motto = await { r -> MyMottoRepo().updateMottoDetail(null, book.mottoBookId!!, "相信自己", null, null).subscribe { r(it.data) } }
        // HomeShareMottoActivity.show is started from a host like any caller would.
        val share = opened<HomeShareMottoActivity> { HomeShareMottoActivity.show(it, motto) }
        share.binding.llShareBook.performClick()
        // Sharing the book copies a text naming the book in title brackets to the clipboard.
        assertTrue(TestBackend.idleUntil { getClipBoard().contains("《自勉》") })
        assertEquals("复制成功，分享给好友吧", latestToast())
        // Without a WeChat client the SDK only logs sendReq failed under its tag, so the log is
        // the observable result.
        share.binding.llShareWechat.performClick()
        assertTrue(TestBackend.idleUntil { ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.startsWith("sendReq failed") } })
        share.binding.llShareQq.performClick()
        assertTrue(TestBackend.idleUntil { latestToast() == "您的设备未安装QQ客户端" })
        // The generic share starts a chooser for result with request code 1001, wrapping an
        // image/png send intent. The check peeks first because nextStartedActivityForResult
        // consumes the entry.
        share.binding.llShareMore.performClick()
        assertTrue(TestBackend.idleUntil { shadowOf(share).peekNextStartedActivityForResult() != null })
        val chooser = shadowOf(share).nextStartedActivityForResult
        assertEquals(1001, chooser.requestCode)
        assertEquals("image/png", chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        // Storage permissions are granted just before saving the image to the gallery.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        share.binding.llShareSave.performClick()
        assertTrue(TestBackend.idleUntil { latestToast() == "保存成功" })
    }

    /** MainActivity (consent already given) on its Home tab. */
    private fun home(): Pair<AppCompatActivity, HomeFragment> {
        // With consent recorded, MainActivity skips the privacy prompt. The Home fragment sits
        // under tag TAG0.
        UserDao.setAgreePrivacyAgreement()
        val main = launch(MainActivity::class.java)
        return main to main.supportFragmentManager.findFragmentByTag("TAG0") as HomeFragment
    }

    @Suppress("UNCHECKED_CAST")
    private fun cards(f: HomeFragment) = (f.binding.viewPager.adapter as BaseQuickAdapter<*, *>).data as List<MottoDetailBean>

    /** Lays the tab out and returns the page view at [pos] (moving the pager there first). */
    private fun page(f: HomeFragment, pos: Int = f.binding.viewPager.currentItem): View {
        // Jumps without animation, then measures and lays the fragment out at 1080x1920 so the
        // pager binds the page. Child 0 of the pager is its inner RecyclerView, and `!!` fails if
        // position pos is not bound.
        f.binding.viewPager.setCurrentItem(pos, false)
        f.requireView().run { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
        return (f.binding.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)

    /** Pulls the list up past its end, as a finger does to load more. */
    private fun pullUp(f: HomeFragment) {
        // Goes to the last card, then sends one drag at x=500: down at y=1500, moves to 1400 and
        // 800, up at 800. That is a 700px upward pull, all stamped with the same time t.
        page(f, cards(f).size - 1)
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 1500f, MotionEvent.ACTION_MOVE to 1400f, MotionEvent.ACTION_MOVE to 800f, MotionEvent.ACTION_UP to 800f)
            .forEach { (a, y) -> f.mRefreshLayout!!.dispatchTouchEvent(MotionEvent.obtain(t, t, a, 500f, y, 0)) }
    }

    /**
     * True when a log line under RxSchedulers.TAG contains both the request path and the given
     * body fragment.
     */
    private fun sent(path: String, data: String) = ShadowLog.getLogsForTag(RxSchedulers.TAG).any { it.msg.contains(path) && it.msg.contains(data) }

    /**
     * Follows the in-app route that switches the Home book, then gives the main looper 60 ms.
     */
    private fun switchBook(host: AppCompatActivity, id: String) { RouteUtil.operateRoute(host, "zi://app.example/home/mottoBook/switch?mottoBookId=$id"); idleFor(60) }

    /**
     * Creates a book, then adds each motto one after another, waiting for each save. Returns the
     * new book's id.
     */
    private fun ownBook(name: String, vararg mottos: String): String {
        val id = await { r -> MyMottoRepo().updateMottoBook("励志", "我", name, null, "简介", "tg1", null, null, null).subscribe { r(it.data) } }.mottoBookId!!
        mottos.forEach { m -> await<MottoDetailBean> { r -> MyMottoRepo().updateMottoDetail(null, id, m, null, null).subscribe { r(it.data) } } }
        return id
    }

    @Test
    fun feedShowsTheBookMarksCardsReadPagesOnAndOffersABookWhenEmpty() {
        signInVisitor("dev-home-feed")
        val (host, f) = home()
        // The first page of the feed holds 5 cards. Card 0 has dataType 2, and showing it reports
        // notice n1 as read.
        assertTrue(TestBackend.idleUntil { cards(f).size == 5 })
        assertEquals(2, cards(f)[0].dataType)
        assertTrue(TestBackend.idleUntil { page(f, 0).findViewById<TextView>(R.id.tv_bookName).text == "每日一句" })
        assertTrue(TestBackend.idleUntil { sent("/api/common/notice/read", "\"id\":\"n1\"") })
        page(f, 1)
        // Showing card 1 reports that card's mottoId to the read endpoint.
        assertTrue(TestBackend.idleUntil { sent("/api/mottoIndex/mottoRead", "\"mottoId\":\"${cards(f)[1].mottoId}\"") })
        // The feed grows from 5 to 8 cards (3 more), then from 8 to 13 (5 more).
        pullUp(f)
        assertTrue(TestBackend.idleUntil { cards(f).size == 8 })
        pullUp(f) // the round has ended: the next page starts the next round
        assertTrue(TestBackend.idleUntil { cards(f).size == 13 })

        // An empty own book leaves no cards, yet the adapter shows one page: the empty view with a
        // book picker.
        switchBook(host, ownBook("空集"))
        assertTrue(TestBackend.idleUntil { cards(f).isEmpty() && f.binding.viewPager.adapter!!.itemCount == 1 })
        val empty = (page(f, 0) as ViewGroup).getChildAt(0) as HomeEmptyView
        assertEquals("当前格言集还没有添加格言～", empty.findViewById<TextView>(R.id.tv_desc).text)
        empty.findViewById<View>(R.id.view_select_book).performClick()
        // The empty view's picker starts HomeSelectBookActivity from the host. Choosing b2 there
        // refills the feed with only b2 cards and updates the activity-scoped HomeViewModel.
        val select = launch(HomeSelectBookActivity::class.java, shadowOf(host).nextStartedActivity)
        assertTrue(TestBackend.idleUntil { bookPosition(select, "唐诗选") >= 0 })
        select.binding.recyclerView.itemAt(bookPosition(select, "唐诗选")).performClick()
        assertTrue(TestBackend.idleUntil { cards(f).isNotEmpty() && cards(f).all { it.mottoBookId == "b2" } })
        assertTrue(TestBackend.idleUntil { ViewModelProvider(host)[HomeViewModel::class.java].selectBookName.value?.selectMottoBookId == "b2" })
    }

    @Test
    fun flipACardToItsExplanationAndBackAndFollowANoticesRoute() {
        signInVisitor("dev-home-flip")
        val tabs = mutableListOf<Int>()
        // Anonymous subscriber for tab events. It is unregistered right after its check so it does
        // not outlive this test.
        val tabWatcher = object { @Subscribe fun on(e: BottomTabSelectEvent) { tabs += e.index } }
        EventBus.getDefault().register(tabWatcher)
        val (_, f) = home()
        assertTrue(TestBackend.idleUntil { cards(f).size == 5 })
        (page(f, 0).findViewById<MottoCardFlipView>(R.id.mottoFlipView).getChildAt(1)).performClick()
        assertEquals(2, tabs.last())
        EventBus.getDefault().unregister(tabWatcher)
        val card = page(f, 1)
        val flip = card.findViewById<ImageView>(R.id.ivFlip)
        assertEquals(View.VISIBLE, flip.visibility)
        // Flipping swaps the icon to the back-side image and loads the explanation, whose
        // original-text line equals the card content.
        flip.performClick()
        assertEquals(R.mipmap.icon_flip_back, shadowOf(flip.drawable).createdFromResId)
        val back = card.findViewById<MottoCardParaphraseView>(R.id.view_paraphrase)
        assertTrue(TestBackend.idleUntil { back.binding.tvParaphraseText.text.isNotEmpty() })
        assertEquals(cards(f)[1].content, back.binding.tvOriginText.text)
        // Lets a second of main-looper time pass before flipping back.
        idleFor(1000)
        flip.performClick()
        assertEquals(R.mipmap.icon_flip, shadowOf(flip.drawable).createdFromResId)
        // Card 3 offers no flip button.
        assertEquals(View.GONE, page(f, 3).findViewById<View>(R.id.ivFlip).visibility)
    }

    @Test
    fun collectAndUncollectACard() {
        signInVisitor("dev-home-collect")
        val (_, f) = home()
        assertTrue(TestBackend.idleUntil { cards(f).size == 5 })
        val like = page(f, 1).findViewById<ImageView>(R.id.iv_like)
        // Reads the collect list straight from the API: page 1, 30 per page, and only the motto
        // ids.
        val collected = { HttpManager.getApiService<ApiServiceMotto>().userMottoCollectList(1, 30, 1, null).blockingFirst().body()!!.data!!.map { it.mottoId } }
        // The first tap collects the card (flag, server list and icon). The second tap reverses
        // all three.
        like.performClick()
        assertTrue(TestBackend.idleUntil { cards(f)[1].isCollect })
        assertEquals(listOf(cards(f)[1].mottoId), collected())
        assertEquals(R.mipmap.icon_list_collect_click, shadowOf(like.drawable).createdFromResId)
        like.performClick()
        assertTrue(TestBackend.idleUntil { !cards(f)[1].isCollect })
        assertEquals(emptyList<String>(), collected())
        assertEquals(R.mipmap.icon_list_collect_unclick, shadowOf(like.drawable).createdFromResId)
    }

    @Test
    fun writeARemarkFromACardThenEditAndDeleteItInTheList() {
        signInVisitor("dev-home-remark")
        val (host, f) = home()
        assertTrue(TestBackend.idleUntil { cards(f).size == 5 })
        // Waits 200 ms for the input dialog, then types the text and saves it.
        fun write(text: String) { idleFor(200); (ShadowDialog.getLatestDialog() as RemarkInputDialog).binding.run { etInput.setText(text); tvSave.performClick() } }
        page(f, 1).findViewById<View>(R.id.fl_remark).performClick()
        // The input contains a newline and a trailing space. The list later shows the text with
        // both removed.
        write("初读\n有感 ")
        assertTrue(TestBackend.idleUntil { cards(f)[1].insightCount == 1 })
        assertEquals("1", page(f, 1).findViewById<TextView>(R.id.tvRemarkCount).text)
        // The remark counter opens RemarkListActivity. Its view model's list is observed directly.
        page(f, 1).findViewById<View>(R.id.llRemarkCount).performClick()
        val list = launch(RemarkListActivity::class.java, shadowOf(host).nextStartedActivity)
        val remarks = ViewModelProvider(list)[RemarkListViewModel::class.java].mMottoList
        assertTrue(TestBackend.idleUntil { remarks.value?.map { it.insightContent } == listOf("初读有感") })
        // Taps the first remark's more icon and returns the sheet it shows.
        fun more() = list.binding.recyclerView.itemAt(0).findViewById<View>(R.id.iv_more).performClick().let { ShadowDialog.getLatestDialog() as RemarkMoreDialog }
        more().binding.llRemarkEdit.performClick()
        // Edit reopens the input dialog prefilled with the current remark.
        assertEquals("初读有感", (ShadowDialog.getLatestDialog() as RemarkInputDialog).binding.etInput.text.toString())
        write("再读有感")
        assertTrue(TestBackend.idleUntil { remarks.value?.map { it.insightContent } == listOf("再读有感") })
        more().binding.llRemarkDelete.performClick()
        assertTrue(TestBackend.idleUntil { remarks.value == emptyList<MottoDetailBean>() })
    }

    @Test
    fun moreSheetCopiesEditsReportsAndHidesAnOwnMotto() {
        signInVisitor("dev-home-more")
        val (host, f) = home()
        assertTrue(TestBackend.idleUntil { cards(f).isNotEmpty() })
        // Switches to a fresh own book with two mottos. Both must appear before the card position
        // is taken.
        switchBook(host, ownBook("自编", "甲句", "乙句"))
        assertTrue(TestBackend.idleUntil { cards(f).map { it.content }.containsAll(listOf("甲句", "乙句")) })
        val pos = cards(f).indexOfFirst { it.content == "甲句" }
        val motto = cards(f)[pos]
        fun more(): DialogHomeMoreActionBinding { page(f, pos).findViewById<View>(R.id.iv_more).performClick(); return (ShadowDialog.getLatestDialog() as HomeMoreDialog).binding }
        more().llHomeCopy.performClick()
        // Copy puts the content followed by getAuthorInfo on the clipboard.
        assertEquals("甲句" + motto.getAuthorInfo, getClipBoard())
        // Edit shows only for the user's own motto. It starts the editor with ENTRY_TYPE Edit of
        // this mottoId.
        more().run { assertEquals(View.VISIBLE, llHomeEdit.visibility); llHomeEdit.performClick() }
        val edit = shadowOf(host).nextStartedActivity
        assertEquals(CreateMottoType.Edit(motto.mottoId), edit.getParcelableExtra<CreateMottoType>("ENTRY_TYPE"))
        more().llHomeReport.performClick()
        val report = launch(MottoFeedbackActivity::class.java, shadowOf(host).nextStartedActivity)
        report.binding.llErrorType.performClick()
        // Picks the popup item with id 4 by calling the shadow's click listener directly.
        ShadowPopupMenu.getLatestPopupMenu().let { shadowOf(it).onMenuItemClickListener.onMenuItemClick(it.menu.findItem(4)) }
        report.binding.etInput.setText("疑似抄袭")
        // Submitting with a type and a reason finishes the report screen and shows the thank-you
        // toast.
        report.binding.actionButton.binding.cvButton.performClick()
        assertTrue(TestBackend.idleUntil { report.isFinishing })
        assertEquals("感谢您的反馈，我们将尽快核实", latestToast())
        // Block removes the card from the feed, and the server block list then holds exactly this
        // motto.
        more().llHomeBlock.performClick()
        assertTrue(TestBackend.idleUntil { cards(f).none { it.mottoId == motto.mottoId } })
        val blocked = HttpManager.getApiService<ApiServiceMotto>().getUserMottoBlockList(1, 30).blockingFirst().body()!!.data!!
        assertEquals(listOf(motto.mottoId), blocked.map { it.mottoId })
    }

    @Test
    fun aTrialBookEndsItsFeedWithTheBooksPricesThenTheCashier() {
        StoreTestKit.login("13700000006")
        val (host, f) = home()
        assertTrue(TestBackend.idleUntil { cards(f).isNotEmpty() })
        switchBook(host, "b3")
        // Waits until the feed holds only b3 cards and the refresh layout is idle, so the pull
        // starts from rest.
        assertTrue(TestBackend.idleUntil { cards(f).isNotEmpty() && cards(f).all { it.mottoBookId == "b3" } && f.mRefreshLayout!!.state == RefreshState.None })
        assertTrue(TestBackend.idleUntil { page(f, 0).findViewById<TextView>(R.id.tv_bookName).text == "论语精读 (试读)" })
        // Pulling past the last trial card opens the book payment sheet with one price row.
        // Confirming it shows the cashier with the same price.
        pullUp(f)
        val sheet = ShadowDialog.getLatestDialog() as HomeBookPaymentDialog
        assertTrue(TestBackend.idleUntil { sheet.binding.recyclerView.adapter!!.itemCount == 1 })
        val price = sheet.binding.recyclerView.itemAt(0)
        assertEquals("6.00", price.findViewById<TextView>(R.id.tv_book_name).text)
        assertEquals("￥12.00", price.findViewById<TextView>(R.id.tv_origin_money).text.toString())
        sheet.binding.cvConfirm.performClick()
        val cashier = ShadowDialog.getLatestDialog()
        assertTrue(cashier is PaymentDialog && cashier.isShowing)
        assertTrue(TestBackend.idleUntil { (cashier as PaymentDialog).binding.tvPrice.text.contains("6.00") })
    }

    @Test
    fun shareTheAppAndAddTheBooksWidget() {
        signInVisitor("dev-home-app")
        // Loads the system config first so the share text can include the share-app URL.
        SystemInfoManager.fetchSystemConfig()
        assertTrue(TestBackend.idleUntil { SystemInfoManager.mSystemConfig.shareAppUrl != null })
        val (host, f) = home()
        assertTrue(TestBackend.idleUntil { f.binding.viewPager.adapter!!.itemCount > 0 })
        // The share dialog text ends with the share page URL, and its button copies that whole
        // text.
        f.binding.ivAppShare.performClick()
        val dialog = ShadowDialog.getLatestDialog() as ShareAppDialog
        assertTrue(dialog.binding.tvContent.text.endsWith(TestBackend.url + "/h5/share-app"))
        dialog.binding.abButton.binding.cvButton.performClick()
        assertEquals(dialog.binding.tvContent.text.toString(), getClipBoard())
        val widgets = AppWidgetManager.getInstance(ApplicationProvider.getApplicationContext())
        // With pinning reported as supported, tapping add-widget pins exactly one large widget for
        // this provider.
        shadowOf(widgets).setRequestPinAppWidgetSupported(true)
        f.binding.tvAddWidget.performClick()
        assertEquals(1, widgets.getAppWidgetIds(ComponentName(host, OriginLargeAppWidgetProvider::class.java)).size)
    }
}
