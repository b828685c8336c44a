/*
 * Robolectric tests for the motto and activity home-screen widgets, their configure screens, and
 * the managers that pin and refresh them. setUp starts TestBackend, makes WorkManager run
 * synchronously, stores a visitor login when none exists, and accepts the privacy agreement. Tests
 * bind widget ids into the shadow AppWidgetManager, deliver updates straight to a provider, and
 * read the rendered views back. Backend-driven results are awaited with TestBackend.idleUntil.
 */
package com.calmevel.zilihjAndroid.appWidget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihj.baseModule.keepBean.LoginBean
import com.calmevel.zilihj.baseWidgetModule.WidgetManagerHandler.RefreshType
import com.calmevel.zilihj.baseWidgetModule.utils.PreferencesUtil as MottoPrefs
import com.calmevel.zilihj.originappwidget.AppWidgetConfigureActivity
import com.calmevel.zilihj.originappwidget.OriginLargeAppWidgetProvider
import com.calmevel.zilihj.originappwidget.OriginMediumAppWidgetProvider
import com.calmevel.zilihj.originappwidget.helper.WidgetManagerUtils.Companion.WIDGET_STATE_KEY
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.TestBackend
import com.calmevel.zilihjAndroid.appWidget.activityAppWidget.*
import com.calmevel.zilihjAndroid.appWidget.helper.ActivityWidgetManager
import com.calmevel.zilihjAndroid.appWidget.helper.PreferencesUtil
import com.calmevel.zilihjAndroid.appWidget.helper.WidgetManagerImpl
import com.calmevel.zilihjAndroid.common.crepo.CommonRepo
import com.calmevel.zilihjAndroid.common.widget.AddWidgetGuideDialog
import com.tencent.mmkv.MMKV
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import org.xmlpull.v1.XmlPullParser

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val ctx: Context = ApplicationProvider.getApplicationContext()
    private val awm get() = AppWidgetManager.getInstance(ctx)

    @Before
    fun setUp() {
        // Started first because the registration below calls the backend.
        TestBackend.start()
        // A synchronous executor runs enqueued widget work immediately instead of on background
        // threads.
        WorkManagerTestInitHelper.initializeTestWorkManager(ctx, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // Registration runs only when no login is stored. That includes the test after one that
        // saves a null login.
        if (UserDao.loginBean == null) {
            var visitor: LoginBean? = null
            CommonRepo().sdkRegister("1", "1", ctx.packageName, "dev-widgets", "15", "{}".toRequestBody()).subscribe { visitor = it.data }
            assertTrue(TestBackend.idleUntil { visitor != null })
            UserDao.saveLoginBean(visitor)
        }
        UserDao.setAgreePrivacyAgreement()
    }

    /** Binds a widget of [cls] the way the host does, with the provider info of its appwidget-provider XML. */
    private fun bind(cls: Class<*>, xml: Int): Int {
        // Only the root element's initialLayout and configure attributes are copied; all other
        // provider fields keep their defaults.
        val info = AppWidgetProviderInfo().apply {
            provider = ComponentName(ctx, cls)
            val p = ctx.resources.getXml(xml)
            // Skips the start-document event so the parser sits on the root tag before any
            // attribute is read.
            while (p.next() != XmlPullParser.START_TAG) Unit
            initialLayout = p.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0)
            configure = ComponentName(ctx, p.getAttributeValue("http://schemas.android.com/apk/res/android", "configure"))
        }
        // Returns the current nextId and then increments it, so successive binds in one process
        // give 40, 41, 42 and so on.
        return nextId++.also { shadowOf(awm).addBoundWidget(it, info) }
    }

    /** The host's APPWIDGET_UPDATE to one provider (Robolectric would also hand an explicit broadcast to every provider). */
    private fun update(provider: AppWidgetProvider, vararg ids: Int) =
        provider.onReceive(ctx, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))

    /**
     * Returns -1 when the option is unset. The tests expect 3 for a motto widget updated before
     * agreement and 0 once a motto has loaded. A widget set to 2 is expected to move to 1 after
     * refreshWidgets(EMPTY).
     */
    private fun state(id: Int) = awm.getAppWidgetOptions(id).getInt(WIDGET_STATE_KEY, -1)
    private fun view(id: Int): View? = shadowOf(awm).getViewFor(id)
    /**
     * Null at the first missing step: no view, no such child, or no text.
     */
    private fun text(id: Int, viewId: Int) = view(id)?.findViewById<TextView>(viewId)?.text?.toString()
    private fun bitmap(id: Int, viewId: Int) = (view(id)?.findViewById<ImageView>(viewId)?.drawable as? BitmapDrawable)?.bitmap
    private fun dimen(res: Int) = ctx.resources.getDimension(res).toInt()

    private fun pick(title: String) {
        assertTrue(TestBackend.idleUntil { ShadowPopupMenu.getLatestPopupMenu() != null })
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        val item = (0 until menu.menu.size()).map { menu.menu.getItem(it) }.first { it.title == title }
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(item)
    }

    @Test
    fun mottoWidgetShowsTheNextMottoAndATapOpensIt() {
        val id = bind(OriginLargeAppWidgetProvider::class.java, R.xml.origin_large_widget_info)
        (UserDao::class.java.getDeclaredField("kv").apply { isAccessible = true }.get(null) as MMKV).remove("has_show_app_dialog")
        // After has_show_app_dialog is removed, this update is expected to put the given text in
        // tv_widget_msg and set state 3.
        update(OriginLargeAppWidgetProvider(), id)
        assertEquals("请先开启字里行间同意用户协议", text(id, R.id.tv_widget_msg))
        assertEquals(3, state(id))

        UserDao.setAgreePrivacyAgreement()
        // MottoBookId is indexed by widget id; b1 gives the next update a book to load.
        MottoPrefs.MottoBookId[id] = "b1"
        update(OriginLargeAppWidgetProvider(), id)
        // The widget's message text is the failure message, so a timeout shows what the widget
        // displayed instead.
        assertTrue(text(id, R.id.tv_widget_msg), TestBackend.idleUntil { MottoPrefs.UpdateTime[id] > 0 })
        assertEquals(0, state(id))
        // The background bitmap is expected at the large motto size from the dimens, in both width
        // and height.
        assertEquals(dimen(R.dimen.dp_origin_widget_large_motto_width), bitmap(id, R.id.img_background)!!.width)
        assertEquals(dimen(R.dimen.dp_origin_widget_large_motto_height), bitmap(id, R.id.img_background)!!.height)
        assertEquals(View.GONE, view(id)!!.findViewById<View>(R.id.ll_widget_message_view)!!.visibility)

        // A tap on the mask is expected to start an intent whose URI carries motto id m1 and which
        // resolves to SplashActivity.
        view(id)!!.findViewById<View>(R.id.view_tap_mask)!!.performClick()
        val tap = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals("app://app.example/home/widget?mottoId=m1", tap.dataString)
        assertTrue(ctx.packageManager.resolveActivity(tap, 0)!!.activityInfo.name.endsWith("SplashActivity"))
    }

    @Test
    fun configureMottoWidgetSavesTheBookAndUpdatesTheWidget() {
        val id = bind(OriginMediumAppWidgetProvider::class.java, R.xml.origin_medium_widget_info)
        val configure = awm.getAppWidgetInfo(id).configure
        // Launched as a host would launch it, with ACTION_APPWIDGET_CONFIGURE and the widget id
        // extra.
        val controller = Robolectric.buildActivity(AppWidgetConfigureActivity::class.java,
            Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(configure).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup()
        val activity = controller.get()
        activity.findViewById<View>(R.id.tv_motto_book)!!.performClick()
        pick("每日一句")
        assertEquals("每日一句", activity.findViewById<TextView>(R.id.tv_motto_book)!!.text.toString())
        activity.findViewById<View>(R.id.cv_button)!!.performClick()
        // A host keeps a newly configured widget only on RESULT_OK with the same widget id
        // returned.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(id, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        // The chosen menu entry is expected to map to book b1.
        assertEquals("b1", MottoPrefs.MottoBookId[id])

        // No update call is made here; saving is expected to trigger the widget update by itself.
        assertTrue(text(id, R.id.tv_widget_msg), TestBackend.idleUntil { MottoPrefs.UpdateTime[id] > 0 })
        assertEquals(0, state(id))
        assertEquals(dimen(R.dimen.dp_origin_widget_medium_motto_height), bitmap(id, R.id.img_background)!!.height)
    }

    @Test
    fun activityWidgetShowsTheChosenActivity() {
        val id = bind(DynamicSmallActivityProvider::class.java, R.xml.activity_small_widget_info)
        // With no activity id saved, the update is expected to show the given prompt in tv_error.
        update(DynamicSmallActivityProvider(), id)
        assertTrue(TestBackend.idleUntil { text(id, R.id.tv_error) == "请选择展示内容" })

        PreferencesUtil.setActivityId(ctx, id, "a1")
        update(DynamicSmallActivityProvider(), id)
        // && binds tighter than ||, so waiting ends once an icon bitmap exists or tv_error holds
        // non-null text other than the prompt. An error therefore surfaces at once.
        assertTrue(TestBackend.idleUntil { bitmap(id, R.id.iv_icon) != null || text(id, R.id.tv_error) != "请选择展示内容" && text(id, R.id.tv_error) != null })
        assertNull(text(id, R.id.tv_error), text(id, R.id.tv_error))
        assertNotNull(bitmap(id, R.id.iv_bg))
        // The mask is translucent black: alpha 0x33 is 51 of 255, about 20 percent.
        assertEquals(0x33000000, (view(id)!!.findViewById<View>(R.id.iv_mask)!!.background as ColorDrawable).color)
    }

    @Test
    fun configureActivityWidgetSavesTheChoiceAndUpdatesTheWidget() {
        val id = bind(DynamicMediumActivityProvider::class.java, R.xml.activity_medium_widget_info)
        val activity = Robolectric.buildActivity(DynamicActivityMediumConfigActivity::class.java,
            Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get()
        activity.findViewById<View>(R.id.ll_switch_content)!!.performClick()
        // Picking this entry, then toggling the switch, is expected to store activity id a2 with
        // the clear flag set.
        pick("读书月")
        activity.findViewById<View>(R.id.switch_view)!!.performClick()
        activity.findViewById<View>(R.id.cv_button)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("a2", PreferencesUtil.getActivityId(ctx, id))
        assertTrue(PreferencesUtil.getActivityClear(ctx, id))

        assertTrue(TestBackend.idleUntil { bitmap(id, R.id.iv_icon) != null || text(id, R.id.tv_error) != null })
        assertNull(text(id, R.id.tv_error), text(id, R.id.tv_error))
        // With the clear flag set, the test expects no background bitmap and a mask colour of 0,
        // which is fully transparent.
        assertNull(bitmap(id, R.id.iv_bg))
        assertEquals(0, (view(id)!!.findViewById<View>(R.id.iv_mask)!!.background as ColorDrawable).color)
    }

    @Test
    fun activityConfigureNeedsALoginAndAChoice() {
        // Clearing the login here makes the next test's setUp register a visitor again.
        UserDao.saveLoginBean(null)
        val id = bind(DynamicSmallActivityProvider::class.java, R.xml.activity_small_widget_info)
        val activity = Robolectric.buildActivity(DynamicActivitySmallConfigActivity::class.java,
            Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get()
        val toast = { TestBackend.idleUntil { true }; ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_tv)?.text?.toString() }
        activity.findViewById<View>(R.id.ll_switch_content)!!.performClick()
        // Opening the content menu without a login is expected to toast a login prompt instead of
        // showing a menu.
        assertEquals("请先登录", toast())
        activity.findViewById<View>(R.id.cv_button)!!.performClick()
        // Confirming with nothing chosen is expected to toast a prompt, keep the activity open,
        // and store no activity id.
        assertEquals("请选择内容", toast())
        assertFalse(activity.isFinishing)
        assertEquals("", PreferencesUtil.getActivityId(ctx, id))
    }

    @Test
    fun managersPinAndRefreshTheWidgets() {
        // Returns false while the shadow reports pin requests as unsupported, and true once they
        // are enabled.
        assertFalse(WidgetManagerImpl.startAppWidgetPage(ctx, "b1"))
        shadowOf(awm).setRequestPinAppWidgetSupported(true)
        assertTrue(WidgetManagerImpl.startAppWidgetPage(ctx, "b1"))
        assertEquals(1, awm.getAppWidgetIds(ComponentName(ctx, OriginLargeAppWidgetProvider::class.java)).size)

        val shown = bind(OriginLargeAppWidgetProvider::class.java, R.xml.origin_large_widget_info)
        val waiting = bind(OriginMediumAppWidgetProvider::class.java, R.xml.origin_medium_widget_info)
        awm.updateAppWidgetOptions(shown, Bundle().apply { putInt(WIDGET_STATE_KEY, 0) })
        awm.updateAppWidgetOptions(waiting, Bundle().apply { putInt(WIDGET_STATE_KEY, 2) })
        // Unique work names are a worker name plus a widget id, for example
        // OriginWidgetDataWorker41 for widget 41. get blocks on the query future.
        val works = { name: String -> WorkManager.getInstance(ctx).getWorkInfosForUniqueWork(name).get() }
        // The refresh is expected to move waiting from 2 to 1 and queue its data work, while shown
        // at 0 is left alone.
        WidgetManagerImpl.refreshWidgets(RefreshType.EMPTY)
        // Robolectric hands the explicit broadcast to the activity providers too: let their work finish as well.
        assertTrue(TestBackend.idleUntil { state(waiting) == 1 && listOf(shown, waiting).all { works("DynamicActivityDataWorker$it").all { w -> w.state.isFinished } } })
        // Exactly one data job for waiting and none for shown encodes that the EMPTY refresh
        // passes over a widget already at state 0.
        assertEquals(1, works("OriginWidgetDataWorker$waiting").size)
        assertEquals(0, works("OriginWidgetDataWorker$shown").size)
        assertEquals(0, state(shown))

        val small = bind(DynamicSmallActivityProvider::class.java, R.xml.activity_small_widget_info)
        // refreshAllWidgets is expected to reach the newly bound small widget, which has no
        // activity id and so shows the prompt.
        ActivityWidgetManager.refreshAllWidgets()
        assertTrue(TestBackend.idleUntil { text(small, R.id.tv_error) == "请选择展示内容" })

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Called on a plain host activity, addActivityWidget is expected to show an
        // AddWidgetGuideDialog.
        ActivityWidgetManager.addActivityWidget(host, "")
        assertTrue(ShadowDialog.getLatestDialog() is AddWidgetGuideDialog && ShadowDialog.getLatestDialog().isShowing)
    }

    companion object {
        /** Widget ids stay unique across tests: the per-widget MMKV entries outlive a test. */
        private var nextId = 40
    }
}
