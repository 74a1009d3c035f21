package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.store

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.ui.storeorderlist.some.SomeStoreOrderListUiState
import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel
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

/**
 * The buyer's store-order page (StoreOrderListFragment, page 0 of the order list). The page
 * registers its order-bus listener under a hidden-string key when its view is made, so its view model
 * is driven as the page drives it: the first fetch, then a cancel confirmed in the page's alert.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class StoreOrderListTest {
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

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theOrdersLoadAndACancelledOrderLeavesTheList() {
        val vm = componentViewModel(SomeStoreOrderListViewModel::class.java, SavedStateHandle())
        var state = SomeStoreOrderListUiState()
        vm.uiState.onEach { state = it }.launchIn(vm.viewModelScope)
        vm.fetch()
        idleUntil { state.items.any { it is SomeStoreOrderListItemUiModel } }
        val orders = { state.items.filterIsInstance<SomeStoreOrderListItemUiModel>().map { it.orderNumber } }
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/orders") })
        assertEquals(listOf(7001L, 7002L), orders())

        vm.orderList.deleteOrder(7001L)
        idleUntil { orders() == listOf(7002L) }
        assertTrue(server.requests().any { it.startsWith("PATCH /api/v1/orders/update_status_v2") })
        assertEquals(listOf(7002L), orders())
    }
}
