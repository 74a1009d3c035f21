package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.OrderDetailFragment
import com.google.gson.JsonParser
import java.nio.file.Files
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.adapter.SomeOrderDetailItemsRecyclerAdapter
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A buyer's order detail page. The pager's view model and the page are made with hidden keys
 * (saved-state and argument keys), so the page's view model is driven as the page drives it: the
 * order and its rows, an option checked for the cart, the store's chat; the checked items go back
 * in the cart (api/v1/carts/re_add).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeOrderDetailCartTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        val seed = JsonParser.parseString(Files.readString(StandInServer.defaultSeed())).asJsonObject
        val order = seed.getAsJsonObject("data").getAsJsonArray("orders")
            .map { it.asJsonObject }.first { it.get("ordernum").asLong == 7001L }
        order.add("goods", JsonParser.parseString(
            """[{"wgIdx": 3001, "goodsName": "Linen wide pants", "price": 18000, "options": [
                {"id": 6001, "wgIdx": 3001, "color": "Beige", "size": "M", "count": 3, "price": 18000},
                {"id": 6002, "wgIdx": 3001, "color": "Black", "size": "L", "count": 2, "price": 18000}]}]"""))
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

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theOrderLoadsAndACheckedOptionEnablesTheCartButton() {
        val stop = runCatching { OrderDetailFragment.newInstance(7001L) }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "decodePairs" })

        val vm = componentViewModel(SomeOrderDetailViewModel::class.java, SavedStateHandle(mapOf("orderId" to 7001L)))
        vm.fetchOrderDetail()
        waitFor { vm.ldOrderDetail.value != null && vm.countState.value != null }
        val detail = vm.ldOrderDetail.value!!
        assertTrue(detail.meta.isSuccess)
        assertEquals("Seoul Select Shop", detail.orderInfo().storeName)
        assertEquals(false, vm.ldHideBottomLayout.value)
        // The buyer's unread chats, on the chat button; the button opens the chat with the order's store.
        assertEquals(1L, vm.countState.value)
        vm.onClickFloatingButton()
        assertEquals("Seoul Select Shop", vm.ldChatRoom.value!!.roomName)

        val listener = object : RecyclerListener {
            override fun onViewClick(viewHolder: Class<out net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract<*>>,
                eventType: Int, itemIndex: Int, itemForRecycler: app.network.TypedValue2, extraInfo: Int, extraObject: Any?) = Unit
            override fun fetch() = Unit
        }
        val adapter = SomeOrderDetailItemsRecyclerAdapter(RuntimeEnvironment.getApplication(), null, vm, listener)
        adapter.setDataOfItems(detail)
        // Top, the fold, the store, the goods with its two options and its sum, the payment.
        assertEquals(listOf(600, 622, 603, 604, 605, 605, 616, 617), adapter.dataOfItems.map { it.type })
        adapter.updateOptionItemCheck(adapter.dataOfItems[4])
        assertEquals(true, vm.ldIsButtonEnabled.value)
        assertEquals(listOf(6001L), adapter.getSelectedIds())
        // Checking the goods checks all its options.
        adapter.updateGoodsItemCheck(adapter.dataOfItems[3])
        assertEquals(listOf(6001L, 6002L), adapter.getSelectedIds())
    }

    @Test
    fun theCheckedItemsGoBackInTheCart() {
        val vm = componentViewModel(SomeOrderDetailViewModel::class.java)
        vm.addToCart(listOf(6001L, 6002L))
        waitFor { !vm.refreshing && server.requests().any { it.startsWith("POST /api/v1/carts/re_add") } }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("POST /api/v1/carts/re_add -> 200") })
        assertEquals(false, vm.refreshing)
        assertEquals(false, vm.cartAddFailed.value)
    }
}
