package com.calmevel.zilihjAndroid.motto

import android.app.Activity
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

@RunWith(RobolectricTestRunner::class)
class MottoJobsTest {
    private val edited = mutableListOf<MottoBookDetailBean?>()

    @Subscribe
    fun onBookEdit(e: MottoBookEditEvent) { edited += e.book }

    @After
    fun tearDown() { if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this) }

    @Test
    fun themeChooserRefusesVipThemesAndReturnsAFreeOne() {
        signInVisitor("dev-motto-theme")
        val create = Robolectric.buildActivity(CreateMottoBookActivity::class.java).setup().get()
        create.binding.mcCardview.performClick()
        val started = shadowOf(create).nextStartedActivityForResult
        assertEquals(1102, started.requestCode)
        val choose = Robolectric.buildActivity(BookChooseThemeActivity::class.java, started.intent).setup().get()
        val list = choose.binding.recyclerView
        assertTrue(TestBackend.idleUntil { list.adapter!!.itemCount == 4 })
        list.itemAt(2).performClick()
        assertFalse(choose.isFinishing)
        assertEquals("该主题需开通VIP后才可以使用", latestToast())
        list.itemAt(1).performClick()
        assertTrue(choose.isFinishing)
        shadowOf(create).receiveResult(started.intent, shadowOf(choose).resultCode, shadowOf(choose).resultIntent)
        assertEquals("已选青山", create.binding.tvBookName.text)
    }

    @Test
    fun createABookThenOpenItForEditing() {
        signInVisitor("dev-motto-book")
        EventBus.getDefault().register(this)
        var themes: List<MottoThemeInfo>? = null
        MyMottoRepo().getUserThemeList().subscribe { themes = it.data }
        assertTrue(TestBackend.idleUntil { themes != null })
        val create = Robolectric.buildActivity(CreateMottoBookActivity::class.java).setup().get()
        val b = create.binding
        b.mcCardview.performClick()
        shadowOf(create).receiveResult(shadowOf(create).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("ThemeInfoBean", themes!![0]))
        b.cbrvBookName.performClick(); confirmAlert("晨读")
        b.cbrvEditor.performClick(); confirmAlert("我")
        assertTrue(TestBackend.idleUntil { ViewModelProvider(create)[MyMottoViewModel::class.java].categoryList.value != null })
        b.cbrvCategory.performClick()
        ShadowPopupMenu.getLatestPopupMenu().let { shadowOf(it).onMenuItemClickListener.onMenuItemClick(it.menu.getItem(1)) }
        b.actionButton.binding.cvButton.performClick()
        assertEquals("请输入简介", latestToast())
        b.viewShortDesc.text = "每天早上读一句"
        b.actionButton.binding.cvButton.performClick()
        assertTrue(TestBackend.idleUntil { create.isFinishing })
        val book = edited.single()!!
        assertEquals(listOf("晨读", "诗词", "tg1"), listOf(book.name, book.category, book.mThemeGroupId))
        val edit = Robolectric.buildActivity(CreateMottoBookActivity::class.java, Intent().putExtra("entry", CreateMottoBookActivity.Entry.Edit(book.mottoBookId!!))).setup().get()
        assertTrue(TestBackend.idleUntil { edit.binding.cbrvBookName.subtitle == "晨读" })
        assertEquals("每天早上读一句", edit.binding.viewShortDesc.text)
    }
}
