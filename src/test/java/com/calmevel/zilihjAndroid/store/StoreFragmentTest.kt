package com.calmevel.zilihjAndroid.store

import androidx.recyclerview.widget.RecyclerView
import com.calmevel.zilihjAndroid.StoreTestKit
import com.calmevel.zilihjAndroid.TestBackend
import com.calmevel.zilihjAndroid.store.bean.StoreBookListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoreFragmentTest {
    @Test
    fun configTabsPagedBooksAndABookOpensItsDetail() {
        StoreTestKit.login("13900000011")
        val (act, tab) = StoreTestKit.host(StoreFragment.newInstance())
        assertTrue(TestBackend.idleUntil { tab.binding.recyclerView.adapter?.itemCount == 3 })
        assertEquals("格言商城", tab.binding.tvStoreTitle.text.toString())
        val books = { act.supportFragmentManager.fragments.filterIsInstance<StoreChildItemFragment>().firstOrNull()?.binding?.recyclerView }
        val data = { (books()?.adapter as? BaseQuickAdapter<*, *>)?.data?.map { (it as StoreBookListBean).mottoBookId } }
        assertTrue(TestBackend.idleUntil { data() == listOf("b1", "b3") && books()!!.childCount == 2 })
        books()!!.findViewHolderForLayoutPosition(1)!!.itemView.performClick()
        val open = shadowOf(act).nextStartedActivity
        assertEquals(MottoBookDetailActivity::class.java.name, open.component!!.className)
        assertEquals(0, open.getIntExtra("type", -1))
        assertEquals("b3", open.getStringExtra("id"))
    }
}
