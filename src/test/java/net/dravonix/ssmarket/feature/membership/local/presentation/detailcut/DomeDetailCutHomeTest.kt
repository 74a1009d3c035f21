package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.FlowOperators
import app.network.KeyedRequest
import app.network.SessionLogger
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home.DomeDetailCutHomeActivity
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
 * The detail-cut home. Its onCreate stops at the base activity's screen log
 * (SessionLogger.decodeString), and its list load at the view model's hidden flow dispatch
 * (FlowOperators); behind them, the apply button of a seller without a plan asks for the goods
 * selection, and a request's cancel asks first in the popup, which closes again on dismiss.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeDetailCutHomeTest {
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
    fun applyGoesToTheGoodsSelectionAndCancelAsksFirst() {
        val controller = Robolectric.buildActivity(DomeDetailCutHomeActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className == SessionLogger::class.java.name })
        val vm = controller.get().viewModel
        val loadStop = runCatching { vm.loadOrders() }.exceptionOrNull()!!
        assertTrue(loadStop.stackTrace.any { it.className == FlowOperators::class.java.name })
        val events = mutableListOf<KeyedRequest>()
        vm.viewModelScope.launch { vm.eventFlow.collect { events += it } }
        vm.viewModelScope.launch { vm.filter.collect {} }
        vm.onApplyClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("MOVE_EVENT_GO_APPLY"), events.map { it.type })

        vm.showCancelConfirm(41L)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(41L, vm.filter.value.status.id)
        assertTrue(vm.filter.value.status.active)
        vm.dismissCancelDialog()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, vm.filter.value.status.active)
    }
}
