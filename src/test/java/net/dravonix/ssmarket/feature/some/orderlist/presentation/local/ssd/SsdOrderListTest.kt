package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.DeliveryTrackingList
import app.network.OrderStatus5
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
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
 * The buyer's SS-delivery order page (SomeOrderListSSDFragment, page 1 of the order list),
 * whose pages the pager adapter makes through a hidden dispatch: its view model is driven as the page
 * drives it, the first page, a cancel confirmed in its alert, and an order's tracking list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SsdOrderListTest {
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
    fun theOrdersLoadACancelShowsOnTheRowAndTrackingIsAsked() {
        val vm = componentViewModel(SomeOrderListSSDViewModel::class.java, SavedStateHandle())
        vm.loadOrders()
        idleUntil { vm.currentOrders().isNotEmpty() }
        assertEquals(listOf(9201L, 9202L), vm.currentOrders().map { it.osId })
        assertEquals(OrderStatus5.PAID, vm.currentOrders()[0].status)

        vm.onApiResultInViewModelScope(vm.orderRepository.cancelOrderByUser(9201L), onSuccess = { vm.onOrderCancelled(9201L, it) })
        idleUntil { vm.currentOrders()[0].status == OrderStatus5.ORDER_CANCELED_BY_USER }
        assertTrue(server.requests().any { it.startsWith("PATCH /api/v1/sinsang/orders/cancel_by_user") && "osId=9201" in it })
        assertEquals(OrderStatus5.ORDER_CANCELED_BY_USER, vm.currentOrders()[0].status)

        var tracking: DeliveryTrackingList? = null
        vm.trackingFlow.onEach { tracking = it }.launchIn(vm.viewModelScope)
        vm.onApiResultInViewModelScope(vm.getTrackingInfo(9202L), onSuccess = { vm.trackingFlow.emit(it) })
        idleUntil { tracking != null }
        assertEquals(listOf("6543-2100", "6543-2101"), tracking!!.items.map { it.invoice })
    }
}
