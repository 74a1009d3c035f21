package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.CarryingMethod
import app.network.KeyedRequest
import app.network.PayListState
import com.google.gson.JsonParser
import java.nio.file.Files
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
 * The pay list loads the selected cart as one order per store; the buyer's edits go into the
 * order, which is placed after the confirm dialog. The stand-in answers the order with 5001 (the cart
 * changed), so the list is loaded again: the success path stops at hidden strings (SubmitOrderCoroutine).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomePayListOrderTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        val seed = JsonParser.parseString(Files.readString(StandInServer.defaultSeed())).asJsonObject
        seed.getAsJsonObject("data").add("cartItems", JsonParser.parseString(
            """[{"oId": 7001, "wsIdx": 1002, "storeName": "Nuzzon B1-07", "carryingMethod": "PARCEL", "payMethod": "BANK",
                 "totalPrice": 24000, "parcelCharge": 3000, "baIdx": 41, "name": "Lee", "phone": "01000000000",
                 "bankInfos": [{"baIdx": 41, "bankName": "Bank A", "accountNumber": "100-200"}, {"baIdx": 42, "bankName": "Bank B", "accountNumber": "300-400"}],
                 "goods": [{"ogId": 5001, "gname": "Leather belt", "goodsPrice": 12000,
                   "options": [{"ogiId": 6001, "color": "Beige", "size": "Free", "count": 2, "goodsPrice": 12000}]}],
                 "_owner": "buyer01"}]"""))
        for (route in seed.getAsJsonArray("routes")) {
            val r = route.asJsonObject
            if (r["method"].asString == "POST" && r["path"].asString == "api/v1/orders") {
                r.add("answer", JsonParser.parseString("""{"meta": {"code": 5001, "message": "The cart has changed."}}"""))
            }
        }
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
    fun theSelectedCartIsListedEditedAndOrdered() {
        val vm = componentViewModel(SomePayListViewModel::class.java, SavedStateHandle(mapOf("INTENT_IS_DIRECT" to false)))
        val events = mutableListOf<KeyedRequest>()
        vm.eventFlow.onEach { events += it }.launchIn(vm.viewModelScope)
        vm.loadPayList()
        idleUntil { vm.state.value is PayListState.Contents }
        val store = (vm.state.value as PayListState.Contents).stores.single()
        assertEquals("Nuzzon B1-07", store.storeName)
        assertEquals(CarryingMethod.PARCEL, store.orderMethod.carryingMethod)
        assertEquals(27000L, (vm.state.value as PayListState.Contents).totalAmount)

        vm.onRecipientNameChange(0, "Kim")
        vm.onShowOrderMethodPopup(0)
        vm.onSelectBank(42)
        val edited = vm.state.value as PayListState.Contents
        assertEquals("Kim", edited.stores[0].orderMethod.recipientName)
        assertEquals(42L, edited.stores[0].bankId)

        vm.onClickOrder()
        idleUntil { events.any { it.type == "ORDER_REQUEST" } }
        val request = events.first { it.type == "ORDER_REQUEST" }
        assertEquals("27,000", request.data)
        request.suspendLoader.flow.tryEmit(0)
        idleUntil { server.requests().count { it.startsWith("GET /api/v1/carts") } == 2 }
        val requests = server.requests()
        assertTrue(requests.toString(), requests.any { it.startsWith("POST /api/v1/orders -> 200") })
        assertEquals(requests.toString(), 2, requests.count { it.startsWith("GET /api/v1/carts") })
        idleUntil { (vm.state.value as? PayListState.Contents)?.stores?.singleOrNull()?.orderMethod?.recipientName == "Lee" }
        assertEquals("Lee", (vm.state.value as PayListState.Contents).stores.single().orderMethod.recipientName)
    }
}
