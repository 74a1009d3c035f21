package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some

import android.os.Looper
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The buyer's notification settings screen joins the app and stops at the hidden string in CoreBaseActivity's
 * onCreate; behind it, the screen's push row (its own reference to the view model) turns push on at the server and
 * then asks the screen to check the notification permission.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeAlarmSetTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        server.signIn("buyer01", "buyer-pass-01")
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun thePushRowTurnsPushOnAndAsksForThePermission() {
        val controller = Robolectric.buildActivity(SomeAlarmSetActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "decodeString" })
        val screen = controller.get()
        assertNotNull(screen.sessionChecker)

        val vm = screen.viewModel
        var asked = false
        vm.permissionCheckEvent.observeForever { asked = true }
        ConnectedAction(vm).invoke()
        val until = System.currentTimeMillis() + 10_000
        while (!asked && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("POST /api/v1/notices/push_mode -> 200") })
        assertTrue(asked)
        assertEquals(true, vm.alarmOn.value)
        val pushInfo = server.users().map { it.asJsonObject }.first { it.get("id").asString == "buyer01" }
            .getAsJsonObject("pushInfo")
        assertEquals(true, pushInfo.get("pushMode").asBoolean)
    }
}
