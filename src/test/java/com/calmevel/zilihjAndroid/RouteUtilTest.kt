/*
 * Feeds route URIs to RouteUtil.operateRoute from a plain activity and checks the resulting
 * EventBus events, started intents, toast and finishing. The route helper prefixes the scheme and
 * host, runs the main looper, and returns the events recorded for that one path.
 */
package com.calmevel.zilihjAndroid

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.calmevel.zilihj.baseAppModule.RouteUtil
import com.calmevel.zilihj.baseAppModule.bus.AppWidgetTapEvent
import com.calmevel.zilihj.baseAppModule.bus.BottomTabSelectEvent
import com.calmevel.zilihj.baseAppModule.bus.HomeExchangeBookEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RouteUtilTest {
    val events = mutableListOf<String>()

    @Subscribe fun onTab(e: BottomTabSelectEvent) { events += "tab${e.index}" }
    @Subscribe fun onBook(e: HomeExchangeBookEvent) { events += "book ${e.mottoBookId}" }
    @Subscribe fun onWidget(e: AppWidgetTapEvent) { events += "widget ${e.widgetId}" }

    @Before fun setUp() = EventBus.getDefault().register(this)
    @After fun tearDown() = EventBus.getDefault().unregister(this)

    @Test
    fun operateRoutePaths() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        fun route(path: String): List<String> {
            events.clear()
            RouteUtil.operateRoute(activity, "zi://zili.life.com$path")
            // Advances the paused main looper by 100 ms, running work posted with up to that
            // delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Copied because the next route call clears events.
            return events.toList()
        }
        assertEquals(listOf("tab2"), route("/home/navigation?index=2"))
        // Without an index parameter, the tab defaults to 0.
        assertEquals(listOf("tab0"), route("/home/navigation"))
        // The book switch selects tab 0 first and then posts the book event; comparing lists
        // checks that order.
        assertEquals(listOf("tab0", "book b1"), route("/home/mottoBook/switch?mottoBookId=b1"))
        assertEquals(listOf("tab0", "widget m1"), route("/home/widget?mottoId=m1"))
        // The url parameter is percent-encoded, and the browser intent's data is expected in
        // decoded form.
        route("/action/native/browser?url=https%3A%2F%2Fexample.com%2Fa%3Fb%3D1")
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.com/a?b=1", browser.action to browser.dataString)
        route("/no/such/path")
        assertEquals("错误路由", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)?.text)
        route("/close")
        assertTrue(activity.isFinishing)
    }
}
