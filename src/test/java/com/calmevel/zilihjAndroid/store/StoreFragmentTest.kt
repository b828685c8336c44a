/*
 * Robolectric tests of the store tab. A logged-in user opening tab 2 sees a store list of three
 * rows, a first child page listing books b1 and b3, and a click on the first book that starts the
 * detail screen for it. A user with no login who taps the tab is sent to phone login, and the
 * bottom bar stays on HOME.
 */
package com.calmevel.zilihjAndroid.store

import com.calmevel.zilihjAndroid.StoreTestKit
import com.calmevel.zilihjAndroid.TestBackend
import com.calmevel.zilihjAndroid.store.bean.StoreBookListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calmevel.zilihjAndroid.common.login.activity.PhoneLoginActivity
import com.calmevel.zilihjAndroid.main.widget.TabBarItemIndex
import org.junit.Assert.*
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoreFragmentTest {
    @After fun tearDown() = StoreTestKit.closeAll()

    @Test
    fun configTabsPagedBooksAndABookOpensItsDetail() {
        StoreTestKit.login("13700000011")
        val (act, tab) = StoreTestKit.tab<StoreFragment>(2)
        assertTrue(TestBackend.idleUntil { tab.binding.recyclerView.adapter?.itemCount == 3 })
        assertEquals("格言商城", tab.binding.tvStoreTitle.text.toString())
        // Kept as a lambda so each poll looks again: firstOrNull gives null until the child page
        // is attached, and its binding can change between polls.
        val books = { tab.childFragmentManager.fragments.filterIsInstance<StoreChildItemFragment>().firstOrNull()?.binding?.recyclerView }
        // Every adapter item is cast to StoreBookListBean, so an item of any other type makes the
        // poll throw instead of returning false.
        val data = { (books()?.adapter as? BaseQuickAdapter<*, *>)?.data?.map { (it as StoreBookListBean).mottoBookId } }
        // childCount > 0 is also required because findViewHolderForLayoutPosition(0) is null until
        // a row is laid out, and the !! below would throw.
        assertTrue(TestBackend.idleUntil { data() == listOf("b1", "b3") && books()!!.childCount > 0 })
        books()!!.findViewHolderForLayoutPosition(0)!!.itemView.performClick()
        val open = shadowOf(act).nextStartedActivity
        assertEquals(MottoBookDetailActivity::class.java.name, open.component!!.className)
        // -1 is the fallback, so a missing "type" extra fails the check instead of passing as 0.
        assertEquals(0, open.getIntExtra("type", -1))
        assertEquals("b1", open.getStringExtra("id"))
    }

    @Test
    fun storeTabWithoutAnIdentitySendsTheUserToLogin() {
        TestBackend.start()
        val main = StoreTestKit.main()
        // routed runs the click and returns the intent it led to, or null, so the checks below use
        // safe calls.
        val login = StoreTestKit.routed { main.binding.navigationBottomView.binding.flTab2Content.performClick() }
        assertEquals(PhoneLoginActivity::class.java.name, login?.component?.className)
        assertEquals(TabBarItemIndex.HOME, main.binding.navigationBottomView.currentIndex)
    }
}
