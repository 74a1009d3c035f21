package net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.some

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.startup.InitializationProvider
import app.network.OrderListWithStoreRoute
import app.network.SomeOrderListLauncher
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.storeorderlist.some.SomeStoreOrderListUiState
import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel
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
 * The buyer's chattable orders with one wholesale store. SomeOrderListLauncher's route opens
 * OrderListWithStoreRoute (the chat registerer's entry), which stops in onCreate at its screen log; behind the
 * stop the screen's own view model, made from the launcher's extras, fills the list and sends read-all.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeOrdersWithDomeStoreTest {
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
    fun theStoresOrdersFillTheListAndReadAllIsSent() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val from = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val results = from.activityResultRegistry.register("orders", ActivityResultContracts.StartActivityForResult()) {}
        SomeOrderListLauncher.launch(from, results, 1001L, "Seoul Select Shop")
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(OrderListWithStoreRoute::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(OrderListWithStoreRoute::class.java, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className.endsWith("SessionLogger") })
        // The top bar's read-all confirm names its cancel and confirm buttons, as the screen's delete confirm does.
        OrderListWithStoreRoute::class.java.getDeclaredMethod("showReadAllConfirmAlert").apply { isAccessible = true }.invoke(controller.get())
        val readAll = ShadowDialog.getLatestDialog() as AlertDialog
        val buttonTexts = AlertDialog::class.java.getDeclaredField("buttonTexts").apply { isAccessible = true }.get(readAll)
        assertEquals(listOf(from.getString(R.string.loc_text_2844), from.getString(R.string.loc_text_3085)), buttonTexts)
        val vm = ViewModelProvider(controller.get())[SomeSinsangTalkOrderListWithDomeStoreViewModel::class.java]
        var state = SomeStoreOrderListUiState()
        vm.uiState.onEach { state = it }.launchIn(vm.viewModelScope)
        vm.req()
        idleUntil { state.items.any { it is SomeStoreOrderListItemUiModel } }
        assertEquals("Seoul Select Shop", vm.storeName)
        assertTrue(server.requests().any {
            it.startsWith("GET /api/v1/orders") && "type=chatting" in it && "1001" in it
        })
        assertEquals(listOf(7001L, 7002L), state.items.filterIsInstance<SomeStoreOrderListItemUiModel>().map { it.orderNumber })
        assertEquals(listOf(SomeStoreOrderListItemUiModel.OrderStatus.ORDERED, SomeStoreOrderListItemUiModel.OrderStatus.RECEIVED), state.items.filterIsInstance<SomeStoreOrderListItemUiModel>().map { it.orderStatus })
        assertEquals(listOf(false, true), state.items.filterIsInstance<SomeStoreOrderListItemUiModel>().map { it.showStateChangedBadge })

        vm.SkipAheadSimple()
        idleUntil { server.requests().any { it.startsWith("PUT /api/v1/orders/notifications/read_all") } }
        assertTrue(server.requests().any { it.startsWith("PUT /api/v1/orders/notifications/read_all") && "storeId=1001" in it })
    }
}
