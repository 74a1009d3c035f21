package net.dravonix.ssmarket.feature.some.stock.presentation.management

import android.os.Looper
import app.network.NoticeType
import app.network.OrderUiModel
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.stock.presentation.inventory.uimodel.InventoryGoodsUiModel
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
 * The stock management's inventory orders sheet lists the kept orders of one option of a
 * goods (its size and colour), through the screen's view model as the component makes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeStockManagementOrdersTest {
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
    fun anOptionsKeptOrdersFillTheSheet() {
        val vm = componentViewModel(SomeStockManagementViewModel::class.java)
        // A first visit opens the keep-information guide; the orders sheet is asked for after it.
        waitFor { vm.state.value.type == NoticeType.TYPE_KEEP_INFORMATION }
        vm.state.value.hideBottomSheet()
        vm.state.value.showInventoryOrdersBottomSheet(3001L, InventoryGoodsUiModel.Option("M", "Beige", "M / Beige", "", ""))
        waitFor { vm.state.value.type == NoticeType.TYPE_KEEP_ORDERS && !vm.isRefreshing }
        val state = vm.state.value
        assertEquals(NoticeType.TYPE_KEEP_ORDERS, state.type)
        assertEquals("M / Beige", state.orders.text)
        assertEquals(listOf(OrderUiModel(9302L, "7102", state.items[0].inboundAt, 2, 17)), state.items.toList())
    }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }
}
