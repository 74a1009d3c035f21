package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 7: the notification settings switch push, chat push and do-not-disturb on through the server. */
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
    fun theSwitchesAreSentAndKeptOnSuccess() {
        val vm = componentViewModel(AlarmSetViewModel::class.java, SavedStateHandle())
        vm.toggleAlarm()
        awaitRequest("POST /api/v1/notices/push_mode -> 200")
        vm.toggleSound()
        awaitRequest("POST /api/v1/notices/chat_push_mode -> 200")
        vm.saveSettings(true)
        awaitRequest("POST /api/v1/notices/disturb_mode -> 200")
        val until = System.currentTimeMillis() + 5_000
        while (vm.updateResult.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, vm.alarmOn.value)
        assertEquals(true, vm.soundOn.value)
        assertEquals(true, vm.dndOn.value)
        assertEquals(200L, vm.updateResult.value?.code())
        val pushInfo = server.users().map { it.asJsonObject }.first { it.get("id").asString == "seller01" }
            .getAsJsonObject("pushInfo")
        assertEquals(true, pushInfo.get("disturbMode").asBoolean)
    }
}
