package net.dravonix.ssmarket.feature.some.cart.presentation.storeorder

import android.os.Looper
import com.google.gson.JsonParser
import java.nio.file.Files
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** The buyer's store-order cart is listed by store from the server; a count change and a selection go back to it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeStoreOrderCartTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        val seed = JsonParser.parseString(Files.readString(StandInServer.defaultSeed())).asJsonObject
        seed.getAsJsonObject("data").add("cartItems", JsonParser.parseString(
            """[{"wsIdx": 1002, "storeName": "Nuzzon B1-07", "buildingName": "Nuzzon", "floor": "B1", "storenum": "07",
                 "goods": [{"ogId": 5001, "wgIdx": 3003, "gname": "Leather belt", "goodsPrice": 12000,
                   "options": [{"ogiId": 6001, "color": "Beige", "size": "Free", "count": 2, "goodsPrice": 12000, "isSelected": true},
                               {"ogiId": 6002, "color": "Black", "size": "Free", "count": 1, "goodsPrice": 12000, "isSelected": false}]}],
                 "_owner": "buyer01"}]"""))
        val file = Files.createTempFile("seed", ".json")
        Files.writeString(file, seed.toString())
        server = StandInServer(file).start()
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
    fun theCartIsListedByStoreAndCountAndSelectionAreSent() {
        val vm = componentViewModel(SomeStoreOrderCartViewModel::class.java)
        idleUntil { vm.uiState.value.isLoaded }
        val store = vm.uiState.value.sections.single { it.isOrderable }.stores.single()
        assertEquals("Nuzzon B1-07", store.storeName)
        assertEquals(listOf("Beige / Free", "Black / Free"), store.items.map { it.optionName })
        assertEquals(24000L, vm.uiState.value.totalPrice)

        vm.increaseQuantity(6001)
        idleUntil { vm.findItem(6001)?.quantity == 3 }
        vm.toggleItemSelection(6002)
        idleUntil { server.requests().any { it.startsWith("POST /api/v1/carts/select") } }
        assertEquals(48000L, vm.uiState.value.totalPrice)
        val requests = server.requests()
        assertTrue(requests.toString(), requests.any { it.startsWith("GET /api/v1/carts ") || it.startsWith("GET /api/v1/carts?") })
        assertTrue(requests.toString(), requests.any { it.startsWith("POST /api/v1/carts/update_option_count -> 200") })
        assertTrue(requests.toString(), requests.any { it.startsWith("POST /api/v1/carts/select -> 200") })
    }

    /** A store's own order button: all its lines become the selection on the server, then the order sheet opens. */
    @Test
    fun aStoreOrderSelectsItsLinesAndOpensTheOrderSheet() {
        val vm = componentViewModel(SomeStoreOrderCartViewModel::class.java)
        idleUntil { vm.uiState.value.isLoaded }
        val events = ArrayList<SomeStoreOrderCartViewModel.Event>()
        val scope = CoroutineScope(Dispatchers.Main)
        vm.cartEventFlow.onEach { events.add(it) }.launchIn(scope)
        shadowOf(Looper.getMainLooper()).idle()

        vm.requestOrder(1002)
        idleUntil { events.isNotEmpty() }
        scope.cancel()
        assertEquals(listOf(SomeStoreOrderCartViewModel.Event.OpenOrderSheet), events)
        vm.syncCart()
        idleUntil { vm.cartItems.all { it.isSelected } }
        assertTrue(vm.cartItems.toString(), vm.cartItems.all { it.isSelected })
    }
}
