/*
 * Drives the book and motto editors against the test backend. It covers picking a theme, creating
 * and reopening a book, adding a friend's book by share code, and creating then editing a motto
 * whose save goes through a web page. Data is created either through the screens or directly
 * through the repositories, with await polling until an Rx callback delivers a non-null value. The
 * class subscribes to book-edit, create and edit events only in tests that register it, collecting
 * the payloads into edited and saved. For motto saves the test plays the editor page: it checks
 * the URL the WebView loaded, stores the motto through the repository, then calls the bridge's
 * save callback.
 */
package com.calmevel.zilihjAndroid.motto

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihjAndroid.main.activity.MainActivity
import org.robolectric.android.controller.ActivityController
import androidx.core.view.children
import com.calmevel.httpmodule.HttpManager
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihjAndroid.base.JsApi
import com.calmevel.zilihjAndroid.common.api.ApiServiceMotto
import com.calmevel.zilihjAndroid.common.bus.MottoCreateEvent
import com.calmevel.zilihjAndroid.common.bus.MottoEditEvent
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.robolectric.shadows.ShadowDialog
import java.net.URLDecoder
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.calmevel.zilihj.baseWidgetModule.bean.MottoThemeInfo
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.TestBackend
import com.calmevel.zilihjAndroid.common.bus.MottoBookEditEvent
import com.calmevel.zilihjAndroid.home.confirmAlert
import com.calmevel.zilihjAndroid.home.itemAt
import com.calmevel.zilihjAndroid.home.latestToast
import com.calmevel.zilihjAndroid.home.signInVisitor
import com.calmevel.zilihjAndroid.home.repo.ShareMottoBookRepo
import com.calmevel.zilihjAndroid.store.bean.MottoBookDetailBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import android.widget.TextView

@RunWith(RobolectricTestRunner::class)
class MottoJobsTest {
    /**
     * Book payloads from MottoBookEditEvent, in arrival order; entries may be null.
     */
    private val edited = mutableListOf<MottoBookDetailBean?>()
    /**
     * Both created and edited motto beans, in arrival order, so the index tells which save
     * produced each.
     */
    private val saved = mutableListOf<Any>()

    @Subscribe
    fun onBookEdit(e: MottoBookEditEvent) { edited += e.book }
    @Subscribe
    fun onCreated(e: MottoCreateEvent) { saved += e.bean }
    @Subscribe
    fun onEdited(e: MottoEditEvent) { saved += e.mottoBean }

    /**
     * Polls until the callback stores a non-null value, then returns it.
     */
    private fun <T> await(call: ((T?) -> Unit) -> Unit): T {
        var v: T? = null
        call { v = it }
        assertTrue(TestBackend.idleUntil { v != null })
        return v!!
    }

    /**
     * Depth-first search for the first WebView. A nested group without one yields null through
     * runCatching so the search goes on, and firstNotNullOf throws when none exists at all.
     */
    private fun ViewGroup.webView(): WebView = children.firstNotNullOf { it as? WebView ?: (it as? ViewGroup)?.let { g -> runCatching { g.webView() }.getOrNull() } }

    private val launched = mutableListOf<ActivityController<*>>()

    /**
     * Records each controller so tearDown can destroy it.
     */
    private fun <A : Activity> launch(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).also { launched += it }.setup().get()

    /** Opens the motto editor: a new motto from MainActivity's "+", an edit as the Home more sheet does. */
    private fun editor(type: CreateMottoType): CreateMottoActivity {
        // An edit is started the way the Home more sheet does. A new motto goes through the bottom
        // bar's centre button. Either way the next started intent must carry the same
        // CreateMottoType under ENTRY_TYPE.
        UserDao.setAgreePrivacyAgreement()
        val host = launch(MainActivity::class.java)
        if (type is CreateMottoType.Edit) CreateMottoActivity.startActivity(host, type)
        else host.binding.navigationBottomView.binding.flCenterAdd.performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(type, intent.getParcelableExtra<CreateMottoType>("ENTRY_TYPE"))
        return launch(CreateMottoActivity::class.java, intent)
    }

    /** What the server's editor page does on save: store the motto, then call the app's bridge. */
    private fun pageSaves(editor: CreateMottoActivity, mottoId: String?, bookId: String, content: String) {
        // The loaded URL without its query must be the app.h5.base system property plus the editor
        // path. Its mottoBookId and mottoId parameters must match, and a new motto has no mottoId,
        // so that parameter reads null.
        val web = editor.binding.llWebContent.webView()
        val url = shadowOf(web).lastLoadedUrl.toHttpUrl()
        assertEquals(System.getProperty("app.h5.base") + "/motto/user-motto-update", url.toString().substringBefore('?'))
        assertEquals(listOf(bookId, mottoId), listOf(url.queryParameter("mottoBookId"), url.queryParameter("mottoId")))
        // Stores the motto on the server, then reports success through the bridge just as the page
        // would.
        await<Any> { r -> MyMottoRepo().updateMottoDetail(mottoId, bookId, content, null, "佚名").subscribe { r(it) } }
        (shadowOf(web).getJavascriptInterface("android") as JsApi).createUserMottoEnd("{\"isSuccess\":true,\"message\":\"保存成功\"}")
    }

    @After
    fun tearDown() {
        // Newest screens are destroyed first. The bus is left alone when this test never
        // registered.
        launched.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    @Test
    fun themeChooserRefusesVipThemesAndReturnsAFreeOne() {
        signInVisitor("dev-motto-theme")
        // Tapping the card view starts the theme chooser for result with request code 1102.
        val create = Robolectric.buildActivity(CreateMottoBookActivity::class.java).setup().get()
        create.binding.mcCardview.performClick()
        val started = shadowOf(create).nextStartedActivityForResult
        assertEquals(1102, started.requestCode)
        val choose = Robolectric.buildActivity(BookChooseThemeActivity::class.java, started.intent).setup().get()
        val list = choose.binding.recyclerView
        // Four themes load. Item 2 is refused with the VIP toast and the chooser stays open, while
        // item 1 finishes it.
        assertTrue(TestBackend.idleUntil { list.adapter!!.itemCount == 4 })
        list.itemAt(2).performClick()
        assertFalse(choose.isFinishing)
        assertEquals("该主题需开通VIP后才可以使用", latestToast())
        list.itemAt(1).performClick()
        assertTrue(choose.isFinishing)
        // Hands the chooser's result code and intent back to the book screen, which then shows the
        // chosen theme's label.
        shadowOf(create).receiveResult(started.intent, shadowOf(choose).resultCode, shadowOf(choose).resultIntent)
        assertEquals("已选青山", create.binding.tvBookName.text)
    }

    @Test
    fun createABookThenOpenItForEditing() {
        signInVisitor("dev-motto-book")
        EventBus.getDefault().register(this)
        // Loads themes first so a real theme can be put into the faked chooser result.
        var themes: List<MottoThemeInfo>? = null
        MyMottoRepo().getUserThemeList().subscribe { themes = it.data }
        assertTrue(TestBackend.idleUntil { themes != null })
        val create = Robolectric.buildActivity(CreateMottoBookActivity::class.java).setup().get()
        val b = create.binding
        b.mcCardview.performClick()
        shadowOf(create).receiveResult(shadowOf(create).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("ThemeInfoBean", themes!![0]))
        // Name and editor are each entered through an input alert.
        b.cbrvBookName.performClick(); confirmAlert("晨读")
        b.cbrvEditor.performClick(); confirmAlert("我")
        // The category list must be loaded before the popup opens, otherwise the menu has nothing
        // to pick.
        assertTrue(TestBackend.idleUntil { ViewModelProvider(create)[MyMottoViewModel::class.java].categoryList.value != null })
        b.cbrvCategory.performClick()
        // Item index 1 ends up as the book's category checked below.
        ShadowPopupMenu.getLatestPopupMenu().let { shadowOf(it).onMenuItemClickListener.onMenuItemClick(it.menu.getItem(1)) }
        // Saving without a short description is refused with a toast. With one, the save finishes
        // the screen.
        b.actionButton.binding.cvButton.performClick()
        assertEquals("请输入简介", latestToast())
        b.viewShortDesc.text = "每天早上读一句"
        b.actionButton.binding.cvButton.performClick()
        assertTrue(TestBackend.idleUntil { create.isFinishing })
        // single throws unless exactly one book event arrived.
        val book = edited.single()!!
        assertEquals(listOf("晨读", "诗词", "tg1"), listOf(book.name, book.category, book.mThemeGroupId))
        // Reopening with Entry.Edit loads the saved book back into the form.
        val edit = Robolectric.buildActivity(CreateMottoBookActivity::class.java, Intent().putExtra("entry", CreateMottoBookActivity.Entry.Edit(book.mottoBookId!!))).setup().get()
        assertTrue(TestBackend.idleUntil { edit.binding.cbrvBookName.subtitle == "晨读" })
        assertEquals("每天早上读一句", edit.binding.viewShortDesc.text)
    }

    @Test
    fun topBarAddsAFriendsBookByItsShareCodeOnTheFirstTap() {
        signInVisitor("dev-motto-share-owner")
        val book = await { r -> MyMottoRepo().updateMottoBook("诗词", "我", "友集", null, "简介", "tg1", null, null, null).subscribe { r(it.data) } }
        val code = await<String> { r -> ShareMottoBookRepo().getShareMottoBookInfo(book.mottoBookId!!).subscribe { r(it.data?.inviteCode) } }
        signInVisitor("dev-motto-share-friend")
        EventBus.getDefault().register(this)
        val create = launch(CreateMottoBookActivity::class.java)
        // The top bar's right action adds a friend's book.
        assertEquals("添加好友格言集", create.binding.navComponent.binding.tvRight.text)
        create.binding.navComponent.performClick()
        // A wrong code shows the invalid-code toast, read from its tv_desc view, and keeps the
        // screen open. The real code adds the book, finishes the screen and posts the friend's
        // book.
        confirmAlert("WRONG123")
        assertTrue(TestBackend.idleUntil { ShadowToast.getLatestToast()?.view?.findViewById<TextView?>(R.id.tv_desc)?.text == "分享码无效" })
        assertFalse(create.isFinishing)
        create.binding.navComponent.performClick()
        confirmAlert(code)
        assertTrue(TestBackend.idleUntil { create.isFinishing })
        assertEquals(listOf("友集"), edited.map { it?.name })
        assertEquals("已添加好友格言集", latestToast())
    }

    @Test
    fun createAMottoInAChosenBookThenEditIt() {
        signInVisitor("dev-motto-create")
        EventBus.getDefault().register(this)
        val book = await { r -> MyMottoRepo().updateMottoBook("励志", "我", "晨读集", null, "简介", "tg1", null, null, null).subscribe { r(it.data) } }
        val create = editor(CreateMottoType.New(null))
        // The book dialog loads the user's books. Picking item 0 and confirming shows that book as
        // the subtitle.
        create.binding.llChooseBook.performClick()
        assertTrue(TestBackend.idleUntil { ShadowDialog.getLatestDialog() is MyMottoBooksDialog })
        (ShadowDialog.getLatestDialog() as MyMottoBooksDialog).binding.run {
            recyclerView.itemAt(0).performClick()
            actionButton.binding.cvButton.performClick()
        }
        assertEquals("晨读集", create.binding.tvSubtitle.text)
        create.binding.etMotto.setText("今日事\n今日毕")
        create.binding.etAuthor.setText("佚名")
        create.binding.actionButton.binding.cvButton.performClick()
        // The typed newline is gone from the content parameter sent to the page.
        assertEquals("今日事今日毕", create.binding.llWebContent.webView().let { shadowOf(it).lastLoadedUrl.toHttpUrl().queryParameter("content")!!.let { c -> URLDecoder.decode(c, "UTF-8") } })
        pageSaves(create, null, book.mottoBookId!!, "今日事今日毕")
        // One create event arrives. The editor finishes with the save toast and the
        // slide_out_bottom exit animation.
        assertTrue(TestBackend.idleUntil { saved.size == 1 })
        assertTrue(create.isFinishing)
        assertEquals("保存成功", latestToast())
        assertEquals(R.anim.slide_out_bottom, shadowOf(create).pendingTransitionExitAnimationResourceId)
        val motto = saved[0] as MottoDetailBean
        assertEquals(listOf("今日事今日毕", book.mottoBookId), listOf(motto.content, motto.mottoBookId))

        // Edit mode loads the motto's text and shows the cancel button.
        val edit = editor(CreateMottoType.Edit(motto.mottoId))
        assertTrue(TestBackend.idleUntil { edit.binding.etMotto.text.toString() == "今日事今日毕" })
        assertEquals(View.VISIBLE, edit.binding.actionButtonCancel.visibility)
        edit.binding.etMotto.setText("明日复明日")
        edit.binding.actionButton.binding.cvButton.performClick()
        // After saving with the same mottoId, the second event carries the new text.
        pageSaves(edit, motto.mottoId, book.mottoBookId!!, "明日复明日")
        assertTrue(TestBackend.idleUntil { saved.size == 2 })
        assertEquals("明日复明日", (saved[1] as MottoDetailBean).content)
        // The server keeps one motto holding the edited text, so the edit replaced the original.
        val list = HttpManager.getApiService<ApiServiceMotto>().userCustomMottoList(1, 30, book.mottoBookId!!).blockingFirst().body()!!.data!!
        assertEquals(listOf("明日复明日"), list.map { it.content })
    }

    @Test
    fun myBooksDialogOffersANewBook() {
        signInVisitor("dev-motto-books")
        val create = editor(CreateMottoType.New(null))
        create.binding.llChooseBook.performClick()
        assertTrue(TestBackend.idleUntil { ShadowDialog.getLatestDialog() is MyMottoBooksDialog })
        (ShadowDialog.getLatestDialog() as MyMottoBooksDialog).binding.run {
            // The dialog shows an add-book row. Its button starts CreateMottoBookActivity with
            // Entry.New.
            assertEquals(View.VISIBLE, llAddMottoBook.visibility)
            ivAddBook.performClick()
        }
        val started = shadowOf(create).nextStartedActivity
        assertEquals(CreateMottoBookActivity::class.java.name, started.component!!.className)
        assertEquals(CreateMottoBookActivity.Entry.New, started.getParcelableExtra<CreateMottoBookActivity.Entry>("entry"))
    }
}
