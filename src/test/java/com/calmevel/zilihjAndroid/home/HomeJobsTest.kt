package com.calmevel.zilihjAndroid.home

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
}
