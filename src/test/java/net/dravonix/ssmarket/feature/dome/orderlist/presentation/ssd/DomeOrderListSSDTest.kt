package net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.MemberWrapper
import app.network.UserSession
import com.google.gson.Gson
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import x.OrderListRepository

/**
 * The seller's SS-delivery order page. The page registers its order-bus listeners under
 * hidden-string keys when its view is made, so its view model is driven as the page's fetch drives
 * it: the orders of a tab (with the search keyword) and the not-yet-shipped list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeOrderListSSDTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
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
    fun theTabOrdersAndTheUnshippedListLoad() {
        val vm = componentViewModel(DomeOrderListSSDViewModel::class.java, SavedStateHandle())
        vm.orderListRepository.fetchOrdersByType(vm.orderTab, vm.keyword, vm.page)
            .onEach(EventCollector(vm)).launchIn(vm.viewModelScope)
        waitFor { vm.orderListResponse.value != null }
        val today = vm.orderListResponse.value!!
        assertEquals(listOf(9101L), today.items.map { it.ossId })
        assertEquals(1L, today.content.unreadCount)
        assertFalse(vm.isLoading)

        vm.orderListResponse.value = null
        vm.orderListRepository.fetchOrdersByType(OrderListRepository.OrderTab.TRADE_COMPLETE, "Busan", 1)
            .onEach(EventCollector(vm)).launchIn(vm.viewModelScope)
        waitFor { vm.orderListResponse.value != null }
        assertEquals(listOf(9102L), vm.orderListResponse.value!!.items.map { it.ossId })

        vm.orderListRepository.fetchOrders("", 1).onEach(ErrorCollector(vm)).launchIn(vm.viewModelScope)
        waitFor { vm.domeOrderResponse.value != null }
        assertEquals(listOf("Seoul Select Shop"), vm.domeOrderResponse.value!!.items.map { it.rsName })
    }
}
