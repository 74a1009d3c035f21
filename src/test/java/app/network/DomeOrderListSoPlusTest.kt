package app.network

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.soplus.DomeOrderListSoPlusViewModel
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
 * The seller's order.com (So-plus) page (DomeOrderListSoPlusFragment) lists the seller's
 * order forms and confirms them all, through its view model from the app's component.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeOrderListSoPlusTest {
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

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theOrderFormsLoadAndConfirmingAllLeavesNoneUnconfirmed() {
        server.signIn("seller01", "seller-pass-01")
        val vm = componentViewModel(DomeOrderListSoPlusViewModel::class.java, SavedStateHandle())

        vm.MediaDescriptionCompat()
        idleUntil { vm.pageState.value.isLoaded }
        val load = server.requests().last { it.startsWith("GET /api/v1/wholesales/orders") }
        assertTrue(load, load.contains(" -> 200"))
        val state = vm.pageState.value
        assertEquals(listOf(6001L, 6002L), state.items.map { it.id })
        assertEquals(2, state.notConfirmedCount)
        assertEquals(OrderStatus2.REQUEST, state.items[0].status)

        vm.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()
        idleUntil { vm.pageState.value.notConfirmedCount == 0 }
        val confirm = server.requests().last { it.startsWith("POST /api/v1/wholesales/orders/check-all-orders") }
        assertTrue(confirm, confirm.contains(" -> 200"))
        assertEquals(listOf(0L, 0L), vm.pageState.value.items.map { it.unconfirmedCount })
        assertEquals(OrderStatus2.CONFIRMED, vm.pageState.value.items[0].status)
    }

    @Test
    fun anOrderStateChangeWithoutOrderIdIsTakenAndFinishesWithNoOrder() {
        // The order form's page hears the web page's order-state changes; this one names no order.
        val page = Robolectric.buildActivity(OrderSoPlusDetailActivity::class.java).get()
        val change = Gson().fromJson("{\"status\":\"CONFIRMED\"}", ResponseData::class.java)
        assertTrue(page.handleAction("UPDATE_ZOOMOON_ORDER_STATE", change))
        page.finish()
        val result = shadowOf(page).resultIntent
        assertEquals(-1L, result.getLongExtra("DomeOrderSoPlusDetailIHelper.KEY_ID", 0L))
        assertEquals("CONFIRMED", result.getStringExtra("DomeOrderSoPlusDetailIHelper.KEY_STATUS"))
    }
}
