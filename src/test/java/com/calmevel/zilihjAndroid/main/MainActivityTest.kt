/*
 * Robolectric tests of app start with native graphics. The launcher or a deep-link Intent is
 * resolved through the package manager, the splash activity it names is built, and the Intent that
 * splash starts is opened as MainActivity through StoreTestKit. The tests cover accepting and
 * declining the privacy agreement, routing a deep link to the user tab, and tab taps right after
 * launch; the consent test also saves a screenshot of the home screen. setUp fixes ANDROID_ID and
 * initialises Utils.
 */
package com.calmevel.zilihjAndroid.main

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihjAndroid.App
import com.calmevel.zilihjAndroid.StoreTestKit
import com.calmevel.zilihjAndroid.TestBackend
import com.calmevel.zilihjAndroid.databinding.DialogAgreementBinding
import com.calmevel.zilihjAndroid.main.activity.MainActivity
import com.calmevel.zilihjAndroid.main.widget.TabBarItemIndex
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.calmevel.zilihjAndroid.home.HomeFragment
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import java.io.File

/** The start: launcher -> SplashActivity -> MainActivity, the privacy agreement, deep links and tabs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    /** Its main screens are closed after the test, so that late answers to their requests reach none in the next one. */
    @org.junit.After fun tearDown() { StoreTestKit.closeAll(); TestBackend.fresh() }

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun setUp() {
        TestBackend.start()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-start-1")
        Utils.init(app)
    }

    /** Starts the launcher activity the manifest names, and the activity it hands on to. */
    private fun launch(intent: Intent): MainActivity {
        // The splash class is taken from the Intent's component rather than named in code, so the
        // test follows whatever the manifest declares.
        val splashClass = Class.forName(intent.component!!.className) as Class<android.app.Activity>
        val splash = Robolectric.buildActivity(splashClass, intent).setup().get()
        // Waits until the splash has started its next activity; by then the splash must also be
        // finishing.
        TestBackend.idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertTrue(splash.isFinishing)
        return StoreTestKit.open(MainActivity::class.java, next)
    }

    private fun launcherIntent() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /**
     * The agreement dialog's root view is the first child of its content frame, bound back to
     * DialogAgreementBinding.
     */
    private fun agreement() = DialogAgreementBinding.bind(ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.content).let { (it as ViewGroup).getChildAt(0) })

    @Test
    fun launcherOpensTheHomeTabAfterConsent() {
        val main = launch(launcherIntent())
        assertFalse(UserDao.isAgreePrivacyAgreement())
        val dialog = agreement()
        println("[start] agreement: " + texts(dialog.root).joinToString(" | "))
        dialog.tvCommit.performClick()
        assertTrue(UserDao.isAgreePrivacyAgreement())
        // Consent should lead to a stored login; idleUntilTime also moves the clock on for delayed
        // work.
        assertTrue(StoreTestKit.idleUntilTime { UserDao.loginBean != null })
        // The Home tab shows the feed behind the agreement and after it, with no relaunch.
        val home = main.supportFragmentManager.findFragmentByTag("TAG0") as HomeFragment
        assertTrue(StoreTestKit.idleUntilTime { main.binding.navigationBottomView.currentIndex == TabBarItemIndex.HOME && home.isVisible })
        // Cards are the MottoDetailBean items in the home pager's adapter; a missing adapter
        // counts as no cards.
        val cards = { (home.binding.viewPager.adapter as? BaseQuickAdapter<*, *>)?.data.orEmpty().filterIsInstance<MottoDetailBean>() }
        assertTrue(StoreTestKit.idleUntilTime { cards().isNotEmpty() })
        println("[start] card: " + cards()[home.binding.viewPager.currentItem].content)
        StoreTestKit.idleUntilTime(40) { false } // lets the card images arrive before the screenshot
        val root = main.window.decorView
        // The bitmap is 1080 by 2340, and the root is measured and laid out at exactly that size
        // before each draw.
        val bmp = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888)
        repeat(2) { // the first frame starts the images' cross-fades, the second shows them
            StoreTestKit.idleUntilTime(10) { false }
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 2340)
            // Clears the bitmap to transparent, so the second pass does not draw over the first
            // one.
            bmp.eraseColor(0)
            root.draw(Canvas(bmp))
        }
        println("[start] on screen: " + texts(root).joinToString(" | "))
        // Written under target/screenshots relative to the working directory; the folder is
        // created when it is absent.
        val out = File("target/screenshots/start.png").apply { parentFile!!.mkdirs() }
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start] screenshot: " + out.absolutePath)
    }

    @Test
    fun declineClosesTheApp() {
        val main = launch(launcherIntent())
        agreement().tvCancel.performClick()
        assertFalse(UserDao.isAgreePrivacyAgreement())
        assertTrue(main.isFinishing)
    }

    @Test
    fun deepLinkIsRoutedThroughSplash() {
        UserDao.setAgreePrivacyAgreement()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("zi://zili.life.com/home/navigation?index=3")).setPackage(app.packageName)
        // Resolving the VIEW Intent finds the activity that handles the link's scheme, which then
        // becomes its explicit component.
        link.component = app.packageManager.resolveActivity(link, 0)!!.activityInfo.let { android.content.ComponentName(it.packageName, it.name) }
        val main = launch(link)
        // The splash passes the link on as the browserUrl extra, and the link's index of 3 selects
        // the USER tab.
        assertEquals("zi://zili.life.com/home/navigation?index=3", main.intent.getStringExtra("browserUrl"))
        assertTrue(StoreTestKit.idleUntilTime { main.binding.navigationBottomView.currentIndex == TabBarItemIndex.USER })
    }

    @Test
    fun collectTabNeedsAnIdentity() {
        UserDao.setAgreePrivacyAgreement()
        val main = launch(launcherIntent())
        // Right after launch, a tap on tab 1 leaves HOME selected, while a tap on tab 3 selects
        // USER.
        main.binding.navigationBottomView.binding.flTab1Content.performClick()
        assertEquals(TabBarItemIndex.HOME, main.binding.navigationBottomView.currentIndex)
        main.binding.navigationBottomView.binding.flTab3Content.performClick()
        assertEquals(TabBarItemIndex.USER, main.binding.navigationBottomView.currentIndex)
    }

    /**
     * Collects the non-blank texts of visible views, depth first; a hidden group hides all of its
     * children.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
