/*
 * Tests the share-code route end to end against the test backend. One user creates a motto book
 * and fetches its invite code. A second user opens the share route with that code, sees the book
 * in a dialog and adds it. The test then reads the second user's book list back from the backend
 * to confirm the book was added.
 */
package com.calmevel.zilihjAndroid.store

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.calmevel.zilihj.baseAppModule.bus.BottomTabSelectEvent
import com.calmevel.zilihj.baseAppModule.bus.HomeExchangeBookEvent
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.StoreTestKit
import com.calmevel.zilihjAndroid.TestBackend
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ShareCodeRouteTest {
    /**
     * Both subscribers append to this one list, so the later equality check also fixes the arrival
     * order: the tab index first, then the book id.
     */
    private val events = mutableListOf<Any>()
    @Subscribe fun on(e: HomeExchangeBookEvent) { events += e.mottoBookId }
    @Subscribe fun on(e: BottomTabSelectEvent) { events += e.index }

    @Test
    fun aShareCodeRouteShowsTheBookAndAddsIt() {
        StoreTestKit.login("13700000051")
        val id = StoreTestKit.call("POST", "/api/mottoUser/updateMottoBook?name=Shared&category=x&shortDesc=hello&themeGroupId=tg2")!!.asJsonObject["mottoBookId"].asString
        val code = StoreTestKit.call("GET", "/api/mottoUser/getMottoBookShare?mottoBookId=$id")!!.asJsonObject["inviteCode"].asString
        StoreTestKit.login("13700000052")
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        TestBackend.freshEventBus()
        EventBus.getDefault().register(this)
        StoreTestKit.route("/home/share/book?shareCode=$code")
        assertTrue(TestBackend.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_book_name)?.text?.toString() == "Shared" })
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("hello", dialog.findViewById<TextView>(R.id.tv_book_desc).text.toString())
        dialog.findViewById<View>(R.id.cv_button).performClick()
        assertTrue(StoreTestKit.idleUntilTime { events == listOf<Any>(0, id) })
        assertFalse(dialog.isShowing)
        // This is read as the second user, who is still logged in, so the new book must be in that
        // user's own list.
        assertTrue(StoreTestKit.call("GET", "/api/mottoUser/bookList?sourceType=1")!!.asJsonArray.any { it.asJsonObject["mottoBookId"].asString == id })
        EventBus.getDefault().unregister(this)
    }
}
