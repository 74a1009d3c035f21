package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.dome.DomeAlarmSetActivity
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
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
 * The seller's notification settings screen joins the app and stops at the hidden string in CoreBaseActivity's
 * onCreate; behind it, the view model sends push and do-not-disturb to the server and keeps sound, vibration and LED
 * on the device; a new screen reads them back up to the LED row's hidden check.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class AlarmSetViewModelTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        server.signIn("seller01", "seller-pass-01")
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    private fun awaitRequest(prefix: String) {
        val until = System.currentTimeMillis() + 10_000
        while (server.requests().none { it.startsWith(prefix) } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith(prefix) })
    }

    @Test
    fun theScreenStopsAtHiddenStringsAndItsSettingsAreSentOrKept() {
        val controller = Robolectric.buildActivity(DomeAlarmSetActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "decodeString" })
        val screen = controller.get()
        assertNotNull(screen.sessionChecker)

        val vm = screen.viewModel
        vm.toggleAlarm()
        awaitRequest("POST /api/v1/notices/push_mode -> 200")
        vm.toggleSound()
        vm.toggleVibration()
        vm.toggleLed()
        vm.saveSettings(true)
        awaitRequest("POST /api/v1/notices/disturb_mode -> 200")
        val until = System.currentTimeMillis() + 5_000
        while (vm.updateResult.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, vm.alarmOn.value)
        assertEquals(true, vm.soundOn.value)
        assertEquals(true, vm.vibrationOn.value)
        assertEquals(true, vm.ledOn.value)
        assertEquals(true, vm.dndOn.value)
        assertEquals(200L, vm.updateResult.value?.code())
        val pushInfo = server.users().map { it.asJsonObject }.first { it.get("id").asString == "seller01" }
            .getAsJsonObject("pushInfo")
        assertEquals(true, pushInfo.get("pushMode").asBoolean)
        assertEquals(true, pushInfo.get("noInterruptMode").asBoolean)
        // Sound, vibration and LED go to no server switch.
        assertTrue(server.requests().toString(), server.requests().none {
            it.contains("chat_push_mode") || it.contains("store_notice_push_mode") || it.contains("marketing_push_mode")
        })

        val again = componentViewModel(AlarmSetViewModel::class.java, SavedStateHandle())
        again.loadSettings()
        awaitRequest("GET /api/v1/notices/push_info -> 200")
        val readUntil = System.currentTimeMillis() + 5_000
        while (again.soundOn.value != true && System.currentTimeMillis() < readUntil) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, again.alarmOn.value)
        assertEquals(true, again.soundOn.value)
        assertEquals(true, again.vibrationOn.value)
        // The LED value is read only behind CallDispatcher's hidden check, which stops the load.
        assertEquals(false, again.ledOn.value)
    }
}
