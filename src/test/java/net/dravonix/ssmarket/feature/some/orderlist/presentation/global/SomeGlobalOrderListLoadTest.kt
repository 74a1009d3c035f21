package net.dravonix.ssmarket.feature.some.orderlist.presentation.global

import android.os.Looper
import app.network.OrderListItem
import app.network.OrderStatus4
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The overseas buyer's order list (GlobalOrderListActivity) loads its first page of orders
 * through the view model's loadOrders, with the filter sheet's default period and country.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeGlobalOrderListLoadTest {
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
    fun theBuyersOrdersAreListed() {
        val vm = componentViewModel(SomeGlobalOrderListViewModel::class.java)
        vm.loadOrders()
        val until = System.currentTimeMillis() + 10_000
        while (vm.getCurrentItems().none { it is OrderListItem } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val orders = vm.getCurrentItems().filterIsInstance<OrderListItem>()
        assertEquals(
            listOf(9301L to OrderStatus4.PAID, 9302L to OrderStatus4.PURCHASE_COMPLETE),
            orders.map { it.orderNo to it.orderStatus },
        )
    }
}
