/*
 * Covers the two dialog-style screens that the backend can raise: a system notice and a version
 * upgrade prompt. Screens are reached through the route helper, which resolves a route string and
 * checks the target class. The forced upgrade is reached differently: the test waits until
 * MainActivity starts it on its own after the backend is switched to update type 2. The notice
 * test traps the process exit that its confirm button triggers. The download test grants storage
 * permissions first, then lets the screen fetch the package from the test backend and hand it to
 * the installer.
 */
package com.calmevel.zilihjAndroid.common.upgrade

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.calmevel.zilihjAndroid.App
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.StoreTestKit
import com.calmevel.zilihjAndroid.TestBackend
import com.calmevel.zilihjAndroid.common.upgrade.activity.SystemNoticeActivity
import com.calmevel.zilihjAndroid.common.upgrade.activity.VersionUpgradeDialogActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoticeAndUpgradeTest {
    /**
     * A getter, so each use reads the current test's application context.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /** Follows a route the way the app does and starts the screen it opens. */
    private fun <A : Activity> route(cls: Class<A>, route: String): A {
        // The route must resolve to the expected screen class, otherwise the assertion fails
        // before the screen is built.
        val intent = StoreTestKit.route(route)!!
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun noticeShowsItsTextsAndType3ConfirmClosesTheApp() {
        // Type 3 with an empty cancel text is expected to hide the cancel button and ignore back
        // presses.
        val act = route(SystemNoticeActivity::class.java, "/user/common/notice?type=3&title=停服公告&content=系统维护中&commit=退出&cancel=")
        assertEquals("停服公告", act.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("系统维护中", act.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals(View.GONE, act.findViewById<View>(R.id.tv_cancel).visibility)
        // Back does not dismiss this notice, so the activity keeps running.
        act.onBackPressed()
        assertFalse(act.isFinishing)
        // The confirm button ends the process. The trap turns that into an exception carrying
        // status 0, and the activity is finishing by then.
        val exit = withExitTrapped { act.findViewById<View>(R.id.tv_commit).performClick() }
        assertEquals("exit 0", exit?.message)
        assertTrue(act.isFinishing)
    }

    @Test
    fun mainScreenOpensAForcedUpgradeThatCannotBeClosed() {
        // Update type 2 makes the backend report a forced upgrade. The finally block resets it to
        // 0 and closes all activities, so later tests in the same JVM start without a pending
        // upgrade.
        TestBackend.start().setUpdateType(2)
        try {
            val main = StoreTestKit.main()
            var open: Intent? = null
            // nextStartedActivity consumes intents, so the loop keeps the first one found and
            // stops.
            assertTrue(TestBackend.idleUntil { open = shadowOf(main).nextStartedActivity; open != null })
            val act = Robolectric.buildActivity(VersionUpgradeDialogActivity::class.java, open).setup().get()
            assertEquals("最新版本 9.9.9", act.findViewById<TextView>(R.id.tv_version).text.toString())
            // With a forced upgrade the close control is gone.
            assertEquals(View.GONE, act.findViewById<View>(R.id.fl_finish).visibility)
        } finally {
            TestBackend.server.setUpdateType(0)
            StoreTestKit.closeAll()
        }
    }

    /** Runs [block] with System.exit turned into an exception (the app's exit would end the test JVM); returns that exception. */
    @Suppress("DEPRECATION", "removal")
    private fun withExitTrapped(block: () -> Unit): Throwable? {
        // checkExit throws with the status in the message. checkPermission is overridden to allow
        // everything else, because an installed SecurityManager otherwise vets every permission
        // check the code under test makes.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
            override fun checkPermission(perm: java.security.Permission) {}
        })
        // The finally block removes the manager even when block throws, so later code can exit and
        // check permissions normally.
        return try { block(); null } catch (e: SecurityException) { e } finally { System.setSecurityManager(null) }
    }

    @Test
    fun upgradeDownloadsThePackageHandsItToTheInstallerAndCloseIsSaved() {
        TestBackend.start()
        StoreTestKit.login("13700000031")
        // Both storage permissions are granted before the download starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val url = Uri.encode(TestBackend.url + "/download/app-update.apk")
        // updateType=1 is an optional upgrade, so the close control stays visible.
        val act = route(VersionUpgradeDialogActivity::class.java, "/user/common/update?appVersion=9.9.9&title=发现新版本&content=修复&size=1KB&url=$url&updateType=1")
        assertEquals("最新版本 9.9.9", act.findViewById<TextView>(R.id.tv_version).text.toString())
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.fl_finish).visibility)
        act.findViewById<View>(R.id.tv_update).performClick()
        var install: Intent? = null
        // The installer intent may be started from either the application context or the activity,
        // so both shadows are polled.
        assertTrue(TestBackend.idleUntil { install = shadowOf(app).nextStartedActivity ?: shadowOf(act).nextStartedActivity; install != null })
        // The MIME type Android uses for an APK package.
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // Tapping close must finish the screen, possibly after asynchronous work, hence the
        // polling.
        act.findViewById<View>(R.id.fl_finish).performClick()
        assertTrue(TestBackend.idleUntil { act.isFinishing })
    }
}
