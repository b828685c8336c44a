/*
 * Robolectric tests of the Collect tab. A user signed in through StoreTestKit collects mottos on
 * the TestBackend server, opens tab 1 and then works the list of the first
 * CollectPageItemFragment. The checks cover newest-first order, the layout toggle, uncollecting,
 * moving a row to the top and the empty view; the server's own list is fetched again to confirm
 * each change. closeAll after every test destroys the opened screens.
 */
package com.calmevel.zilihjAndroid.collect

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.StoreTestKit
import com.calmevel.zilihjAndroid.TestBackend
import com.calmevel.zilihjAndroid.common.cbean.MultiItemEntityBean
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.*
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CollectFragmentTest {
    @After fun tearDown() = StoreTestKit.closeAll()

    /**
     * Gives access to the data of the BaseQuickAdapter behind the list.
     */
    private fun RecyclerView.quick() = adapter as BaseQuickAdapter<*, *>

    @Test
    fun categoriesPagedCollectionsLayoutToggleTopAndUncollect() {
        StoreTestKit.login("13700000001")
        // Collected in the order m1, m8, m13, which the list then shows newest first.
        listOf("m1", "m8", "m13").forEach { StoreTestKit.call("POST", "/api/mottoUser/mottoCollect?mottoId=$it") }
        val (_, tab) = StoreTestKit.tab<CollectFragment>(1)
        // The tab's own list must show four items before the page is read.
        assertTrue(TestBackend.idleUntil { tab.binding.recyclerView.adapter!!.itemCount == 4 })
        // These lambdas read the fragment and its list again on every call instead of holding one
        // instance.
        val page = { tab.childFragmentManager.fragments.filterIsInstance<CollectPageItemFragment>().first() }
        val list = { page().binding.recyclerView }
        assertTrue(TestBackend.idleUntil { list().quick().data.size == 3 && list().childCount > 0 })
        assertEquals(listOf("m13", "m8", "m1"), list().quick().data.map { (it as com.calmevel.zilihjAndroid.common.cbean.MultiItemEntityBean<*>).t.let { b -> (b as com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean).mottoId } })
        assertNotNull(list().getChildAt(0).findViewById<View>(R.id.card_layout))

        // The exchange button switches the card layout; the first row then shows its text in
        // R.id.content.
        tab.binding.ivExchange.performClick()
        assertTrue(TestBackend.idleUntil { list().getChildAt(0)?.findViewById<TextView>(R.id.content)?.text?.toString() == "学而时习之，不亦说乎？" })

        list().findViewHolderForLayoutPosition(0)!!.itemView.findViewById<View>(R.id.cancel_collect_btn).performClick()
        assertTrue(TestBackend.idleUntil { list().quick().data.size == 2 })
        var order: List<String>? = null
        // Reads page 1, with 30 per page, straight from CollectRepo to see the order the server
        // keeps.
        val fetch = { CollectRepo().getCollectList(1, 30, null).subscribe { order = it.data!!.map { m -> m.mottoId } } }
        fetch()
        assertTrue(TestBackend.idleUntil { order == listOf("m8", "m1") })

        // Topping m1 at position 1 of [m8, m1] should put it first on the server: [m1, m8].
        list().findViewHolderForLayoutPosition(1)!!.itemView.findViewById<View>(R.id.top_to_home_btn).performClick()
        assertTrue(TestBackend.idleUntil { StoreTestKit.toast() == "置顶成功" })
        fetch()
        assertTrue(TestBackend.idleUntil { order == listOf("m1", "m8") })
    }

    @Test
    fun toppedRowAndAnotherUncollectedKeepTheListAsTheServerHasIt() {
        StoreTestKit.login("13700000003")
        listOf("m1", "m8", "m13").forEach { StoreTestKit.call("POST", "/api/mottoUser/mottoCollect?mottoId=$it") }
        val (_, tab) = StoreTestKit.tab<CollectFragment>(1)
        assertTrue(TestBackend.idleUntil { tab.binding.recyclerView.adapter!!.itemCount == 4 })
        val list = { tab.childFragmentManager.fragments.filterIsInstance<CollectPageItemFragment>().first().binding.recyclerView }
        val ids = { list().quick().data.map { ((it as MultiItemEntityBean<*>).t as MottoDetailBean).mottoId } }
        val button = { row: Int, id: Int -> list().findViewHolderForLayoutPosition(row)?.itemView?.findViewById<View>(id) }
        assertTrue(TestBackend.idleUntil { ids() == listOf("m13", "m8", "m1") && list().childCount > 1 })
        // Topping m8 moves it ahead of m13 in the list at once, without another fetch.
        button(1, R.id.top_to_home_btn)!!.performClick()
        assertTrue(TestBackend.idleUntil { StoreTestKit.toast() == "置顶成功" })
        assertEquals(listOf("m8", "m13", "m1"), ids())
        // Row 0 is scrolled back into view so that its buttons have a view holder.
        list().scrollToPosition(0)
        assertTrue(TestBackend.idleUntil { button(0, R.id.cancel_collect_btn) != null })
        // Uncollects m8; the next click then uncollects the new row 1, which is m1, leaving only
        // m13 both here and on the server.
        button(0, R.id.cancel_collect_btn)!!.performClick()
        assertTrue(TestBackend.idleUntil { ids().size == 2 && button(1, R.id.cancel_collect_btn) != null })
        button(1, R.id.cancel_collect_btn)!!.performClick()
        assertTrue(TestBackend.idleUntil { ids().size == 1 })
        assertEquals(listOf("m13"), ids())
        assertEquals("m13", StoreTestKit.call("GET", "/api/mottoUser/mottoCollectList?pageNum=1&pageSize=30")!!.asJsonArray.single().asJsonObject["mottoId"].asString)
    }

    @Test
    fun noCollectionsShowsTheEmptyView() {
        StoreTestKit.login("13700000002")
        val (_, tab) = StoreTestKit.tab<CollectFragment>(1)
        val list = { tab.childFragmentManager.fragments.filterIsInstance<CollectPageItemFragment>().firstOrNull()?.binding?.recyclerView }
        // The empty view is found as the list's first child and matched by its text.
        assertTrue(TestBackend.idleUntil { (list()?.getChildAt(0) as? android.view.ViewGroup)?.let { "暂无收藏" in it.allText() } == true })
    }

    /**
     * Joins the text of every TextView in the subtree, comma-separated, so one substring check
     * covers nested views.
     */
    private fun View.allText(): String = if (this is TextView) text.toString() else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).joinToString { g.getChildAt(it).allText() } } ?: ""
}
