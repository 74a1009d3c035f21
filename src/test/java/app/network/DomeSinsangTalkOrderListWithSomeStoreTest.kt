package app.network

import android.app.Activity
import android.content.Intent
import android.os.Looper
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderListItemUiModel
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderStatus
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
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
import org.robolectric.shadows.ShadowDialog

/**
 * The seller's orders with one buyer store, opened from the chat with DomeOrderListLauncher's extras. The
 * screen joins the app, stops in onCreate at its hidden strings, and behind that stop its own view model lists that
 * store's orders and asks again when an order changes elsewhere.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeSinsangTalkOrderListWithSomeStoreTest {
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

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun orderCalls() = server.requests().filter { it.startsWith("GET /api/v1/orders?") || it.startsWith("GET /api/v1/orders ") }

    @Test
    fun theStoresOrdersFillTheList() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = Intent(from, DomeSinsangTalkOrderListWithSomeStoreActivity::class.java)
            .putExtra("DomeSinsangTalkOrderListWithSomeStoreIHelper.KEY_STORE_ID", 2001L)
            .putExtra("DomeSinsangTalkOrderListWithSomeStoreIHelper.KEY_STORE_NAME", "Seoul Select Shop")
        val controller = Robolectric.buildActivity(DomeSinsangTalkOrderListWithSomeStoreActivity::class.java, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "decodeString" })

        val vm = controller.get().viewModel
        assertEquals("Seoul Select Shop", vm.storeName)
        // The read-all confirm names its cancel and confirm buttons, as the screen's other confirms do.
        controller.get().showReadAllConfirmPopup()
        val readAll = ShadowDialog.getLatestDialog() as AlertDialog
        val buttonTexts = AlertDialog::class.java.getDeclaredField("buttonTexts").apply { isAccessible = true }.get(readAll)
        assertEquals(listOf(from.getString(R.string.loc_text_2844), from.getString(R.string.loc_text_3085)), buttonTexts)
        vm.loadOrders()
        idleUntil { vm.uiState.value.items.any { it is DomeStoreOrderListItemUiModel } }
        val call = orderCalls().last()
        assertTrue(call, "storeId=2001" in call && call.contains(" -> 200"))
        val orders = vm.uiState.value.items.filterIsInstance<DomeStoreOrderListItemUiModel>()
        assertEquals(listOf(7001L, 7002L), orders.map { it.orderNum })
        // The rows show the states the server named: a new order and a received one.
        assertEquals(listOf(DomeStoreOrderStatus.NEW_ORDER, DomeStoreOrderStatus.ORDER_CONFIRM), orders.map { it.status })

        val shown = vm.orderItems.value
        vm.updateOrder(7002L, OrderChange())
        idleUntil { vm.orderItems.value !== shown }
        assertEquals(server.requests().toString(), 2, orderCalls().size)

        // Order 7001 is marked packed.
        var packed = false
        vm.changeOrderStatus(arrayListOf(7001L), PackStatus.PACKED, { packed = true }, {})
        idleUntil { packed }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("PATCH /api/v1/orders/update_status_v2 -> 200") })
        // The list reloads itself and the row shows it packed.
        fun shown7001() = vm.uiState.value.items.filterIsInstance<DomeStoreOrderListItemUiModel>().singleOrNull { it.orderNum == 7001L }?.status
        idleUntil { shown7001() == DomeStoreOrderStatus.PACKED_COMPLETE }
        assertEquals(3, orderCalls().size)
        assertEquals(DomeStoreOrderStatus.PACKED_COMPLETE, shown7001())
    }
}
