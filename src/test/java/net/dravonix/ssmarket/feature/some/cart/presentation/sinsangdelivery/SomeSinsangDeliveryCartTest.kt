package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import android.os.Looper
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

/** The buyer's Sinsang-delivery cart is loaded from the server by store, and a count change goes back to it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeSinsangDeliveryCartTest {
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
    fun theCartIsLoadedAndACountChangeIsSent() {
        val vm = componentViewModel(SomeSinsangDeliveryCartViewModel::class.java)
        idleUntil { vm.uiState.value.cart.items.isNotEmpty() }
        val store = vm.uiState.value.cart.items.single()
        assertEquals("Nuzzon B1-07", store.storeName)
        val option = store.goods.single().options.single()
        assertEquals(7101L, option.ocgiId)
        assertEquals(2L, option.count)
        assertEquals(false, vm.isRefreshing)

        vm.updateQuantity(7101L, 3)
        idleUntil { vm.uiState.value.cart.items.single().goods.single().options.single().count == 3L }
        assertEquals(36000L, vm.uiState.value.cart.items.single().goods.single().options.single().sumPrice)
        val requests = server.requests()
        assertTrue(requests.toString(), requests.any { it.startsWith("GET /api/v1/ssd_carts/advance -> 200") })
        assertTrue(requests.toString(), requests.any { it.startsWith("PUT /api/v1/ssd_carts/options_count -> 200") })
    }
}
