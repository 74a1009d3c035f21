package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.MemberWrapper
import app.network.PackStatus
import app.network.UserSession
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.nio.file.Files
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.network.DomeOrderDetailSSDFragment
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDViewModel
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.StateCollector
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd.DomeOrderListSSDViewModel
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd.ErrorCollector
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd.EventCollector
import x.OrderListRepository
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The seller opens an incoming order's detail. The pager's view model and the page both
 * decode hidden keys when made (saved-state keys, argument keys), so the page's view model is driven
 * here the way the page's fetch drives it: the order's detail from the stand-in, its info rows, then
 * a status change sent for the order. The SS-delivery order's page is made with its argument keys,
 * hidden strings, so its view model is likewise driven as the page's fetch drives it. The
 * SS-delivery order list page's view model is driven as the page's fetch drives it, tab by tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeOrderDetailTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        val seed = JsonParser.parseString(Files.readString(StandInServer.defaultSeed())).asJsonObject
        val order = seed.getAsJsonObject("data").getAsJsonArray("orders")
            .map { it.asJsonObject }.first { it.get("ordernum").asLong == 7002L }
        order.addProperty("deliveryMethod", "\ud0dd\ubc30")
        order.addProperty("contact", "01022223333")
        order.addProperty("recipientName", "Kim")
        order.addProperty("address", "Seoul")
        val file = Files.createTempFile("seed", ".json")
        Files.writeString(file, seed.toString())
        server = StandInServer(file).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        PreferencesInitializer.initialize(RuntimeEnvironment.getApplication())
        UserSession.current = Gson().fromJson(server.signIn("seller01", "seller-pass-01"), MemberWrapper.Member::class.java)
    }

    @After
    fun tearDown() {
        UserSession.current = null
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
    fun theOrderDetailLoadsAndItsStatusIsSent() {
        val vm = componentViewModel(DomeOrderDetailViewModel::class.java, SavedStateHandle())
        vm.orderApi.fetchDetail(7002L).onEach(OrderDetailCollector(vm)).launchIn(vm.viewModelScope)
        waitFor { vm.orderDetail.value != null && vm.ldIsRefreshing.value == false }

        val detail = vm.orderDetail.value!!
        assertTrue(detail.meta.isSuccess)
        assertEquals(7002L, detail.orderItem.orderNum)
        assertEquals("Seoul Select Shop", detail.item.name)
        // A parcel order lists its method, contact, recipient, address, phone, payment and message rows.
        val rows = vm.resultHolders.map { it.message }
        assertEquals(rows.toString(), 7, rows.size)
        assertEquals(listOf("\ud0dd\ubc30", "Kim", "()Seoul ", "CASH", "Please pack by color"), listOf(rows[0], rows[2], rows[3], rows[5], rows[6]))
        // The contact row's button hands the order to the page's call dialog.
        vm.resultHolders[1].buttonFunc!!.invoke()
        assertEquals(7002L, vm.packItem.value!!.orderNum)
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/orders/7002") && it.contains(" -> 200") })

        vm.changeStatus(PackStatus.COMPLETE, 7002L)
        waitFor { server.requests().any { it.startsWith("PATCH /api/v1/orders/update_status_v2") } && vm.ldIsRefreshing.value == false }
        val change = server.requests().last { it.startsWith("PATCH /api/v1/orders/update_status_v2") }
        assertTrue(change, change.contains(" -> 200"))
    }

    @Test
    fun theSsDeliveryOrderDetailLoadsItsRows() {
        val stop = runCatching { DomeOrderDetailSSDFragment.create(9101L, false, false) }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "decryptKey" })

        val vm = componentViewModel(DomeOrderDetailSSDViewModel::class.java, SavedStateHandle())
        vm.orderApi.fetchFail(9101L).onEach(StateCollector(vm)).launchIn(vm.viewModelScope)
        waitFor { vm.ssdData.value != null && vm.ldIsRefreshing.value == false }

        val detail = vm.ssdData.value!!
        assertEquals("Dongdaemun Knit", detail.order.sellerName)
        assertEquals(listOf(3L), detail.info.options.flatMap { it.optionCounts }.map { it.count })
        // Name, contact, address, then the inquiry row, since the order has an inquiry number.
        assertEquals(listOf("Seoul Select Shop", "12 Market-ro, Jung-gu, Seoul"), listOf(vm.items[0].message, vm.items[2].message))
        assertEquals(4, vm.items.size)
        vm.items[1].buttonFunc!!.invoke()
        assertTrue(vm.contactEvent.isInitialized)
        assertEquals(false, vm.showRetry.value)
    }

    @Test
    fun theSsDeliveryOrderListLoadsEachTab() {
        val vm = componentViewModel(DomeOrderListSSDViewModel::class.java, SavedStateHandle())
        vm.orderListRepository.fetchOrdersByType(OrderListRepository.OrderTab.TODAY_ORDER, vm.keyword, vm.page)
            .onEach(EventCollector(vm)).launchIn(vm.viewModelScope)
        waitFor { vm.orderListResponse.value != null && !vm.isLoading }
        val today = vm.orderListResponse.value!!
        assertEquals(listOf(9101L), today.items.map { it.ossId })
        assertEquals(1L, today.content.unreadCount)

        vm.orderListResponse.value = null
        vm.orderListRepository.fetchOrdersByType(OrderListRepository.OrderTab.TRADE_COMPLETE, "", 1)
            .onEach(EventCollector(vm)).launchIn(vm.viewModelScope)
        waitFor { vm.orderListResponse.value != null && !vm.isLoading }
        assertEquals(listOf("Busan Corner"), vm.orderListResponse.value!!.items.map { it.storeName })

        // The unpaid-delivery tab lists its orders with their goods.
        vm.orderListRepository.fetchOrders("", 1).onEach(ErrorCollector(vm)).launchIn(vm.viewModelScope)
        waitFor { vm.domeOrderResponse.value != null && !vm.isLoading }
        val misong = vm.domeOrderResponse.value!!.items
        assertEquals(listOf("Linen wide pants"), misong.map { it.goodsInfo.goodsName })
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/ssd_orders/misong_list") && it.contains(" -> 200") })
    }
}
