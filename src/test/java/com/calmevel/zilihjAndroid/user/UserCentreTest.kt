/*
 * Robolectric tests of the user tab on the main screen and the screens it opens: books, remarks
 * and VIP. Data is first created through the repos as whichever user UserKit last logged in. The
 * screens then load it from TestBackend. The list helpers wait for an exact row count and lay the
 * list out on a tall area, so rows below a phone-sized screen still have views to find and click.
 * Backend switches such as update type, home icon and redeem codes change what the next load
 * returns. The backend is reset before and after each test.
 */
package com.calmevel.zilihjAndroid.user

import com.calmevel.zilihjAndroid.StoreTestKit
import com.calmevel.zilihjAndroid.TestBackend
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.TestBackend.idleUntil
import com.calmevel.zilihjAndroid.base.BaseWebViewActivity
import com.calmevel.zilihjAndroid.common.upgrade.activity.VersionUpgradeDialogActivity
import com.calmevel.zilihjAndroid.home.RemarkMoreDialog
import com.calmevel.zilihjAndroid.home.ShareAppDialog
import com.calmevel.zilihjAndroid.home.repo.HomeRepo
import com.calmevel.zilihjAndroid.motto.MyMottoRepo
import com.calmevel.zilihjAndroid.pay.PaymentDialog
import com.calmevel.zilihjAndroid.store.MottoBookDetailActivity
import com.calmevel.zilihjAndroid.user.UserKit.app
import com.calmevel.zilihjAndroid.user.UserKit.click
import com.calmevel.zilihjAndroid.user.UserKit.server
import com.calmevel.zilihjAndroid.user.UserKit.toast
import com.calmevel.zilihjAndroid.user.activity.*
import com.calmevel.zilihjAndroid.user.fragment.UserCenterFragment
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class UserCentreTest {
    @Before fun setUp() = TestBackend.fresh()
    @After fun tearDown() { StoreTestKit.closeAll(); TestBackend.fresh() }

    /** Waits for [count] rows and lays every one out (the test screen is shorter than the list). */
    private fun RecyclerView.ready(count: Int): RecyclerView {
        // Waits for an exact count, so a list that settles on a different size fails here.
        assertTrue(idleUntil { (adapter?.itemCount ?: 0) == count })
        // measure(0, 0) passes two UNSPECIFIED specs. The layout then gives the list 1080 by 20000
        // pixels, so every row gets a view holder.
        measure(0, 0); layout(0, 0, 1080, 20000)
        return this
    }

    /**
     * Uses the row count as it is now, so it only lays out and finds the view. The first view with
     * that id wins.
     */
    private fun RecyclerView.row(id: Int): View = ready(adapter!!.itemCount).findViewById(id)

    /** The user tab of MainActivity (consent given); returns its list once the profile is in. */
    private fun userTab(): RecyclerView {
        val main = StoreTestKit.main()
        click(main.binding.navigationBottomView.binding.flTab3Content)
        // The user tab is found by its fragment tag "TAG3".
        val tab = main.supportFragmentManager.findFragmentByTag("TAG3") as UserCenterFragment
        val rv = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The name text shows the profile has loaded. Before that the list can still be showing
        // its placeholder rows.
        assertTrue(idleUntil { rv.findViewById<TextView?>(R.id.tv_user_name)?.text?.startsWith("用户") == true })
        return rv.ready(rv.adapter!!.itemCount)
    }

    private fun open(rv: RecyclerView, id: Int): Intent {
        click(rv.row(id))
        // Returns the intent the row started, taken from the application's queue.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun userTabShowsTheProfileAndOpensEachRow() {
        UserKit.login(phone = "13900000081")
        var rv = userTab()
        // With a home icon set, the list has six rows and the VIP row is at adapter position 2.
        assertEquals(6, rv.adapter!!.itemCount)
        assertEquals("0", rv.findViewById<TextView>(R.id.tv_remarks).text)
        assertEquals("已是最新版本", rv.findViewById<TextView>(R.id.tv_book_v1).text)
        // Maps each row id to the screen it must open. Every row is clicked in turn and the
        // started class is checked by name.
        val rows = mapOf(R.id.tv_user_info to AccountSecurityActivity::class.java, R.id.ll_books to UserMottoBooksActivity::class.java,
            R.id.ll_remarks to UserRemarksActivity::class.java, R.id.ll_deblocking to UserBlocksActivity::class.java,
            R.id.ll_git_hlc to AboutUSActivity::class.java, R.id.ll_git_submit to SubmitActivity::class.java,
            R.id.ll_git_feeback to FeedBackActivity::class.java, R.id.ll_git_join to JoinGroupActivity::class.java)
        rows.forEach { (id, screen) -> assertEquals(screen.name, open(rv, id).component!!.className) }
        click(rv.findViewHolderForAdapterPosition(2)!!.itemView)
        assertEquals(VipDetailActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The rate row opens a market: URI, not an app screen.
        assertEquals("market", open(rv, R.id.ll_git_hppore).data!!.scheme)
        assertEquals(BaseWebViewActivity::class.java.name, open(rv, R.id.iv_icon).component!!.className)
        click(rv.row(R.id.ll_git_hpp_fren))
        assertTrue(ShadowDialog.getLatestDialog() is ShareAppDialog)

        // With update type 1 the next version check reports an update. The tab is loaded again so
        // the row picks this up, and the row then opens the upgrade dialog screen.
        server.setUpdateType(1)
        rv = userTab()
        assertTrue(idleUntil { (rv.row(R.id.tv_book_v1) as TextView).text == "有新版本" })
        assertEquals(VersionUpgradeDialogActivity::class.java.name, open(rv, R.id.ll_common_1).component!!.className)
        server.setUpdateType(0)
        server.setHomeIcon(null)
        // Without a home icon the list has five rows, and the VIP row moves up to position 1.
        rv = userTab().ready(5)
        click(rv.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals(VipDetailActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        server.setHomeIcon(server.baseUrl() + "/img/activity/home.png")
    }

    @Test
    fun myBooksListSortOpenAndDropAShareItsOwnerDeleted() {
        // One repo serves both users. Each call acts as whoever is logged in at the time it runs.
        val books = MyMottoRepo()
        UserKit.login(phone = "13900000091")
        var shared: String? = null
        // The first user creates a book and fetches its invite code. The second user adds the book
        // by that code, so their list holds their own book and the shared one.
        books.updateMottoBook("诗词", "我", "甲集", null, "", "tg1", null, null, null).subscribe { shared = it.data?.mottoBookId }
        assertTrue(idleUntil { shared != null })
        var code: String? = null
        com.calmevel.zilihjAndroid.home.repo.ShareMottoBookRepo().getShareMottoBookInfo(shared!!).subscribe { code = it.data?.inviteCode }
        assertTrue(idleUntil { code != null })
        UserKit.login(phone = "13900000092")
        var mine: String? = null
        var added = false
        books.updateMottoBook("诗词", "我", "乙集", null, "", "tg2", null, null, null).subscribe { mine = it.data?.mottoBookId }
        books.addShareMottoBook(code!!).subscribe { added = true }
        assertTrue(idleUntil { mine != null && added })
        val act = Robolectric.buildActivity(UserMottoBooksActivity::class.java, open(userTab(), R.id.ll_books)).setup().get()
        val rv = act.binding.recyclerView.ready(2)
        assertEquals("共 2 册 格言集", act.binding.tvBooksCount.text)
        click(act.binding.llSort)
        // Menu item 1 is chosen through the menu's listener. The label then changes to the
        // update-time sort.
        ShadowPopupMenu.getLatestPopupMenu().let { shadowOf(it).onMenuItemClickListener.onMenuItemClick(it.menu.findItem(1)) }
        assertEquals("按照更新时间排序", act.binding.tvSort.text)
        rv.ready(2)
        // The order after sorting is not fixed, so the user's own book is found by its name.
        val mineAt = (0..1).first { rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_name).text == "乙集" }
        click(rv.findViewHolderForAdapterPosition(mineAt)!!.itemView)
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(MottoBookDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(mine, detail.getStringExtra("id"))

        // The owner deletes the shared book. When the second user reopens the list it still has
        // two rows until that share is dropped.
        UserKit.login(phone = "13900000091")
        var gone = false
        books.deleteMottoBook(shared!!).subscribe { gone = true }
        assertTrue(idleUntil { gone })
        UserKit.login(phone = "13900000092")
        val again = Robolectric.buildActivity(UserMottoBooksActivity::class.java).setup().get()
        val list = again.binding.recyclerView.ready(2)
        // With two rows, 1 minus the position of the user's own book gives the shared one. If the
        // own book is at 0, row 1 is clicked, and confirming removes it, leaving one row.
        click(list.findViewHolderForAdapterPosition(1 - (0..1).first { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_name).text == "乙集" })!!.itemView)
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE))
        list.ready(1)
    }

    @Test
    fun myRemarksListedAndDeleted() {
        UserKit.login(phone = "13900000101")
        var n = 0
        // Adds insights for mottos m2 and m3. n counts completed calls, so the wait ends only when
        // both have stored.
        listOf("m2", "m3").forEach { HomeRepo().userMottoInsightUpdate("感悟$it", it).subscribe { n++ } }
        assertTrue(idleUntil { n == 2 })
        val act = Robolectric.buildActivity(UserRemarksActivity::class.java, open(userTab(), R.id.ll_remarks)).setup().get()
        val rv = act.binding.recyclerView.ready(2)
        assertEquals("共 2 条 感悟", act.binding.tvBooksCount.text)
        // The first row's more button opens RemarkMoreDialog. Deleting there removes the row and
        // lowers the count text.
        click(rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_more))
        click((ShadowDialog.getLatestDialog() as RemarkMoreDialog).findViewById(R.id.ll_remark_delete))
        rv.ready(1)
        assertEquals("共 1 条 感悟", act.binding.tvBooksCount.text)
    }

    @Test
    fun vipPlansBuyAndRedeem() {
        UserKit.login(phone = "13900000111")
        val rv = userTab()
        click(rv.findViewHolderForAdapterPosition(2)!!.itemView)
        val act = StoreTestKit.open(VipDetailActivity::class.java, shadowOf(app).nextStartedActivity)
        // Waits for both the price and the benefit list, which load on their own.
        assertTrue(idleUntil { act.binding.tvCurrentPrice.text.isNotEmpty() && act.binding.recyclerViewRight.adapter!!.itemCount > 0 })
        // A user without VIP sees the price list, and the action button opens the payment dialog.
        assertTrue(act.binding.recyclerViewPrice.isShown)
        click(act.binding.tvAction)
        assertTrue(ShadowDialog.getLatestDialog() is PaymentDialog)
        ShadowDialog.getLatestDialog().dismiss()

        fun redeem(code: String) {
            // The nav component opens the redeem dialog, whose editText holds the code.
            click(act.binding.navComponent)
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            dialog.findViewById<EditText>(R.id.editText).setText(code)
            click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        }
        // An empty code is refused with a toast.
        redeem("")
        assertEquals("请输入兑换码", toast())
        // An unknown code is sent without a check. The code is then added on the backend and
        // redeemed.
        redeem("NOT-A-CODE")
        server.addRedeemCode("VIP-USER-1")
        redeem("VIP-USER-1")
        // After redeeming, the description shows the VIP expiry and the price list is hidden.
        assertTrue(idleUntil { act.binding.tvDesc.text.startsWith("VIP有效期至：") })
        assertFalse(act.binding.recyclerViewPrice.isShown)
    }
}
