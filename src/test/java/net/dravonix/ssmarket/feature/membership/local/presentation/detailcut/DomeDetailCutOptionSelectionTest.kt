package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.OptionGroup
import app.network.OptionItem
import app.network.SessionLogger
import app.network.ShootList
import app.network.ShootType
import app.network.networkRequest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection.DomeDetailCutOptionSelectionActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection.DomeDetailCutOptionSelectionViewModel
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection.MoveEventCollector
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection.RefreshEventCollector
import net.dravonix.ssmarket.start.BehindStartApp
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

/**
 * The detail-cut option selection. Its onCreate stops where the base activity's screen log decodes a hidden
 * string (SessionLogger.decodeString); behind the stop, its view model holds the goods its opener hands over; a
 * tapped option is chosen and tapped again un-chosen, and no more options are chosen than shoots remain. The shoot
 * request of the chosen options goes to the server, and its success closes the screen with RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeDetailCutOptionSelectionTest {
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
    fun chosenOptionsWithinTheRemainingShootsAreRequested() {
        val goods = OptionGroup(7, "Goods 7", listOf(OptionItem("BK", "Black"), OptionItem("WH", "White"), OptionItem("RD", "Red")))
        val intent = Intent(Intent.ACTION_MAIN)
            .putExtra("KEY_AVAILABLE_COUNT", 2)
            .putParcelableArrayListExtra("KEY_SELECTED_ITEMS", arrayListOf(goods))
        val controller = Robolectric.buildActivity(DomeDetailCutOptionSelectionActivity::class.java, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className == SessionLogger::class.java.name && it.methodName == "decodeString" })
        val screen = controller.get()
        val vm = screen.vm as DomeDetailCutOptionSelectionViewModel
        assertEquals(2, vm.uiState.value.availableCount)

        vm.read(0, 0)
        vm.read(0, 0)
        assertEquals(0, vm.uiState.value.selectedCount)
        vm.read(0, 0)
        vm.read(0, 2)
        vm.read(0, 1)
        assertEquals(listOf(true, false, true), vm.uiState.value.groups[0].items.map { it.selected })

        val chosen = vm.uiState.value.groups[0].items.filter { it.selected }
        val shoot = ShootList(arrayListOf(ShootList.ShootItem(
            ArrayList(chosen.map { ShootList.ShootItem.ShootOption(it.code, it.title) }), ShootType.DETAIL_CUT, 7)))
        vm.eventFlow.onEach(MoveEventCollector(screen)).launchIn(vm.viewModelScope)
        networkRequest(true) { vm.apiService.createShoot(shoot) }.onEach(RefreshEventCollector(vm)).launchIn(vm.viewModelScope)
        val until = System.currentTimeMillis() + 10_000
        while (!screen.isFinishing && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("POST /api/v1/mbs_shoots") })
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
