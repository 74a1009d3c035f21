package app.network

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderListItemUiModel
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.dome.DomeSinsangTalkOrderListWithSomeStoreViewModel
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
 * The seller's store order page (DomeOrderListStoreOrderFragment) gets its list view model
 * from the app's component without a store id, so it pages all of the seller's incoming orders.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeOrderListStoreOrderTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun theStoreOrderPageListsAllOfTheSellersOrders() {
        server.signIn("seller01", "seller-pass-01")
        val vm = componentViewModel(DomeSinsangTalkOrderListWithSomeStoreViewModel::class.java, SavedStateHandle())
        vm.loadOrders()
        val until = System.currentTimeMillis() + 10_000
        while (vm.uiState.value.items.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val call = server.requests().last { it.startsWith("GET /api/v1/orders") }
        assertTrue(call, call.contains(" -> 200"))
        val orders = vm.uiState.value.items.filterIsInstance<DomeStoreOrderListItemUiModel>()
        assertEquals(setOf(7001L, 7002L, 7003L), orders.map { it.orderNum }.toSet())
    }
}
