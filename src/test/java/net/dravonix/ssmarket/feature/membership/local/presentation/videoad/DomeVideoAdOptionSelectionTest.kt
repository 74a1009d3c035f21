package net.dravonix.ssmarket.feature.membership.local.presentation.videoad

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.OptionGroup
import app.network.OptionItem
import app.network.SessionLogger
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.membership.local.presentation.videoad.optionselection.DomeVideoAdOptionSelectionActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.videoad.optionselection.DomeVideoAdOptionSelectionViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The video-ad option selection. Its onCreate stops at the base activity's screen log
 * (SessionLogger.decodeString); behind it, one option is chosen per goods (a second tap moves the choice),
 * the request waits for every goods' option and the requirements' check, then the video shoots go to the
 * server and the success event that closes the screen follows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeVideoAdOptionSelectionTest {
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

    @Test
    fun oneOptionPerGoodsIsRequestedOnceTheRequirementsAreChecked() {
        val goods = arrayListOf(
            OptionGroup(7, "Goods 7", listOf(OptionItem("BK", "Black"), OptionItem("WH", "White"))),
            OptionGroup(8, "Goods 8", listOf(OptionItem("RD", "Red"))),
        )
        val intent = Intent(Intent.ACTION_MAIN).putExtra("KEY_AVAILABLE_COUNT", 3).putParcelableArrayListExtra("KEY_SELECTED_ITEMS", goods)
        val controller = Robolectric.buildActivity(DomeVideoAdOptionSelectionActivity::class.java, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className == SessionLogger::class.java.name })
        val screen = controller.get()
        val vm = screen.vm as DomeVideoAdOptionSelectionViewModel
        val events = mutableListOf<String>()
        vm.viewModelScope.launch { vm.eventFlow.collect { events += it.type } }

        vm.onClickOption(0, 0)
        vm.onClickOption(0, 1)
        vm.onClickOptionRequirements()
        vm.onClickRequest()
        assertFalse(vm.uiState.value.isRequestable)
        vm.onClickOption(1, 0)
        assertEquals(listOf(false, true), vm.uiState.value.selectedItems[0].items.map { it.selected })
        assertTrue(vm.uiState.value.isRequestable)
        vm.onClickRequest()
        val until = System.currentTimeMillis() + 10_000
        while (events.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(server.requests().toString(), 1, server.requests().count { it.startsWith("POST /api/v1/mbs_shoots") })
        assertEquals(listOf("MOVE_EVENT_SUCCESS"), events)
    }
}
