package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list

import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.ui.storeorderlist.some.SomeStoreOrderListUiState
import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some.SomeSinsangTalkChattableOrderListViewModel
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

/** The buyer chat tab's order page asks for the orders open to chat and lists the buyer's orders. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeChattableOrdersTest {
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
    fun theBuyersChattableOrdersFillThePage() {
        val vm = componentViewModel(SomeSinsangTalkChattableOrderListViewModel::class.java)
        var state = SomeStoreOrderListUiState()
        vm.uiState.onEach { state = it }.launchIn(vm.viewModelScope)
        vm.loadOrders()
        val until = System.currentTimeMillis() + 10_000
        while (state.items.none { it is SomeStoreOrderListItemUiModel } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/orders") && "type=chatting" in it })
        assertEquals(listOf(7001L, 7002L), state.items.filterIsInstance<SomeStoreOrderListItemUiModel>().map { it.orderNumber })
    }
}
