/*
 * Checks UserDao's state predicates and the EventBus events the app posts. Each test instance
 * registers itself on the default EventBus and records login and front/back events in events.
 * JUnit creates a fresh instance per test, so each test starts with an empty list.
 */
package com.calmevel.zilihjAndroid

import android.app.Activity
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.launcher.ARouter
import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihj.baseAppModule.bus.AppFrontBackEvent
import com.calmevel.zilihj.baseAppModule.bus.LoginChangedEvent
import com.calmevel.zilihj.baseModule.keepBean.LoginBean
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
class CoreStateTest {
    val events = mutableListOf<String>()

    @Subscribe fun onLogin(e: LoginChangedEvent) { events += "login" }
    @Subscribe fun onFront(e: AppFrontBackEvent) { events += if (e.isFront) "front" else "back" }

    @Before fun setUp() = EventBus.getDefault().register(this)
    @After fun tearDown() = EventBus.getDefault().unregister(this)

    /**
     * A null state saves a null bean. Otherwise it saves a new LoginBean with `in` set to state
     * and deviceId set to the given device.
     */
    private fun save(state: Int?, device: String? = null) =
        UserDao.saveLoginBean(state?.let { LoginBean().apply { `in` = it; deviceId = device } })

    @Test
    fun userDaoIdentityStates() {
        save(null)
        assertTrue(UserDao.isNoIdentity() && !UserDao.isIdentity() && !UserDao.isLogin() && !UserDao.isVisitor())
        save(-1)
        assertTrue(UserDao.isNoIdentity() && !UserDao.isLogin())
        save(0, "dev-1")
        assertTrue(UserDao.isVisitor() && UserDao.isIdentity() && !UserDao.isLogin())
        save(1)
        assertTrue(UserDao.isLogin() && !UserDao.isBindPhone() && !UserDao.isVisitor())
        save(2)
        assertTrue(UserDao.isLogin() && UserDao.isBindPhone())
        save(null)
        assertTrue(UserDao.isNoIdentity())
        // deviceId keeps the value from save(0, "dev-1") through later saves with no device and
        // with a null bean.
        assertEquals("dev-1", UserDao.deviceId)
        // One login event per save call: six calls give six events.
        assertEquals(List(6) { "login" }, events)
    }

    @Test
    fun appRegistersRouteTablesAndPostsFrontBack() {
        // Getting an InterceptorService back from this path shows the route tables were loaded
        // when the app started.
        assertTrue(ARouter.getInstance().build("/arouter/service/interceptor").navigation() is InterceptorService)
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        // Starting an activity and then pausing and stopping it is expected to post a front event
        // and then a back event.
        controller.pause().stop()
        assertEquals(listOf("front", "back"), events)
    }
}
