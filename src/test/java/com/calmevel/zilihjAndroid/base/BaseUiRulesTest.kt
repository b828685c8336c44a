/*
 * Robolectric tests for shared base UI behaviour: refresh handling in the base activity, the base
 * fragment's network-error and empty views, click forwarding in a compound button, the permission
 * helper's grant and permanent-deny paths, and the span, resource and clipboard helpers. Each test
 * builds its own activity through Robolectric. Before every test, the utilcode Utils library is
 * bound to the test application. The nested classes are minimal concrete subclasses and an
 * adapter, so the abstract bases can be created with real layouts.
 */
package com.calmevel.zilihjAndroid.base

import android.Manifest
import android.content.pm.PackageManager
import android.text.style.ClickableSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.test.core.app.ApplicationProvider
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.common.view.ActionButtonView
import com.calmevel.zilihjAndroid.common.utils.PermissionUtil
import com.calmevel.zilihjAndroid.common.utils.ResourceUtils
import com.calmevel.zilihjAndroid.common.utils.SpannableStringUtils
import com.calmevel.zilihjAndroid.common.utils.clearClipBoard
import com.calmevel.zilihjAndroid.common.utils.getClipBoard
import com.calmevel.zilihjAndroid.common.utils.printClipBoard
import com.calmevel.zilihjAndroid.databinding.ActivityUserRemarksBinding
import com.calmevel.zilihjAndroid.databinding.FragmentStoreChildItemBinding
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class BaseUiRulesTest {
    /**
     * The empty initialize means only the base class's own setup runs, over the user-remarks
     * layout binding.
     */
    class ListActivity : BaseActivity<ActivityUserRemarksBinding>() { override fun initialize() {} }
    class ListFragment : BaseFragment<FragmentStoreChildItemBinding>() { override fun initialize() {} }
    /**
     * Uses the platform single-line row and writes each string into text1; it is handed to the
     * refresh handler and also hosts empty views.
     */
    class Adapter(data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, data) {
        override fun convert(helper: BaseViewHolder, item: String) { helper.setText(android.R.id.text1, item) }
    }

    /**
     * A getter, so the current test's application is read on every access instead of being stored.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun bindUtilsToThisApp() = Utils.init(app)

    @Test
    fun refreshReplacesTheListAndAFailureKeepsIt() {
        val activity = Robolectric.buildActivity(ListActivity::class.java).setup().get()
        // An empty refresh listener is attached, and the assert below checks that autoRefresh
        // really started a refresh.
        val layout = activity.mRefreshLayout!!.apply { setOnRefreshListener { } }
        val data = arrayListOf("old")
        assertTrue(layout.autoRefresh())
        // Trace: the list starts as ["old"]; after success with ["a","b"] the same list object
        // must hold exactly ["a","b"], so new data replaces the old instead of being appended, and
        // the layout returns to RefreshState.None.
        activity.handleRefreshLayoutWhenResponseSuccess(Adapter(data), data, listOf("a", "b"))
        assertEquals(listOf("a", "b"), data)
        assertEquals(RefreshState.None, layout.state)
        // A second refresh that ends in an error must also settle at None and leave the previous
        // ["a","b"] untouched.
        layout.autoRefresh()
        activity.handleRefreshLayoutWhenResponseError()
        assertEquals(RefreshState.None, layout.state)
        assertEquals(listOf("a", "b"), data)
    }

    @Test
    fun fragmentShowsNetErrorWithRetryThenEmpty() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ListFragment()
        // commitNow makes the fragment's binding and views exist synchronously before they are
        // read below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding.recyclerView.apply { layoutManager = LinearLayoutManager(host) }
        val adapter = Adapter(arrayListOf())
        list.adapter = adapter
        var retries = 0
        // A click on the error view counts a retry and swaps the adapter's empty view to the
        // fragment's empty view, acting out a retry that returns no data.
        fragment.netWorkErrorView.setOnClickListener { retries++; adapter.setEmptyView(fragment.emptyView) }
        adapter.setEmptyView(fragment.netWorkErrorView)
        // Lays out the list so the adapter's empty-view row exists, then returns that row's first
        // child, which is whichever empty view is current.
        fun shown(): View { list.measure(1080, 1920); list.layout(0, 0, 1080, 1920); return (list.getChildAt(0) as android.view.ViewGroup).getChildAt(0) }
        assertTrue(fragment.mRefreshLayout != null)
        shown().performClick()
        assertEquals(1, retries)
        // After one retry, the current empty view's first child must be a TextView showing the
        // no-data text.
        assertEquals("暂无数据", ((shown() as android.view.ViewGroup).getChildAt(0) as TextView).text)
    }

    @Test
    fun aViewDetachedAndAttachedAgainStillReachesItsOwnViews() {
        val activity = Robolectric.buildActivity(ListActivity::class.java).setup().get()
        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        // Added, removed and added again, so the view goes through detach and re-attach before its
        // inner view is looked up.
        val button = ActionButtonView(activity).also { root.addView(it); root.removeView(it); root.addView(it) }
        var clicked = false
        button.setOnClickListener { clicked = true }
        // The click lands on the inner cv_button, yet the listener set on the outer view must
        // fire.
        button.findViewById<View>(R.id.cv_button).performClick()
        assertTrue(clicked)
    }

    /**
     * onGranted runs the supplied lambda, and onAlwaysDeniedData supplies the text the deny path
     * must show in its dialog.
     */
    private fun listener(onGranted: () -> Unit) = object : PermissionUtil.PermissionQuestListener {
        override fun onGranted() = onGranted()
        override fun onAlwaysDeniedData() = "需要相机权限"
    }

    @Test
    fun permissionGrantedRunsTheAction() {
        val activity = Robolectric.buildActivity(ListActivity::class.java).setup().get()
        // With CAMERA already granted in the shadow application, the request must call onGranted
        // before it returns.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        var granted = false
        PermissionUtil.requestPermission(activity, listener { granted = true }, Manifest.permission.CAMERA)
        assertTrue(granted)
    }

    @Test
    fun permissionDeniedForGoodExplainsAndOffersSettings() {
        val activity = Robolectric.buildActivity(ListActivity::class.java).setup().get()
        var granted = false
        PermissionUtil.requestPermission(activity, listener { granted = true }, Manifest.permission.CAMERA)
        // Without a grant, the helper starts an activity to ask, and the test rebuilds that
        // activity by class name from the recorded intent.
        val request = shadowOf(app).nextStartedActivity
        val asker = Robolectric.buildActivity(Class.forName(request.component!!.className) as Class<android.app.Activity>, request).setup().get()
        // Delivers a CAMERA denial with request code 1; afterwards onGranted must not have run,
        // and the latest alert dialog must show the listener's text.
        asker.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(!granted)
        assertEquals("需要相机权限", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }

    @Test
    fun spanBuilderStylesOnlyTheLastPieceAndResourcesResolve() {
        val click = object : ClickableSpan() { override fun onClick(widget: View) {} }
        // The pieces occupy 0–2, 2–5 and 5–6. Strikethrough and click are set after the second
        // append, so both spans must cover only 2..5, as the asserted ranges show.
        val text = SpannableStringUtils.getBuilder("原价").append("￥30").setStrikethrough().setClickSpan(click).append("!").create()
        assertEquals("原价￥30!", text.toString())
        val strike = text.getSpans(0, text.length, StrikethroughSpan::class.java).single()
        assertEquals(2 to 5, text.getSpanStart(strike) to text.getSpanEnd(strike))
        assertEquals(2, text.getSpanStart(click))
        // ResourceUtils must return the same color and string as direct Context lookups for the
        // same ids.
        assertEquals(ContextCompat.getColor(app, R.color.color_theme), ResourceUtils.getColor(R.color.color_theme))
        assertEquals(app.getString(R.string.app_name), ResourceUtils.getString(R.string.app_name))
        printClipBoard("分享码 ABC")
        assertEquals("分享码 ABC", getClipBoard())
        // After clearing, reading the clipboard must give the empty string, not null.
        clearClipBoard()
        assertEquals("", getClipBoard())
    }
}
