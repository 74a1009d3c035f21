package net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.Status2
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

/** Job 28: the buyer opens the order confirmation of an answered stock inquiry and refreshes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeInquiryStockOrderConfirmTest {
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
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theAnswerLoadsAndRefreshes() {
        val vm = componentViewModel(
            SomeInquiryStockOrderConfirmViewModel::class.java,
            SavedStateHandle(mapOf("INTENT_INQUIRY_STOCK_ID" to 5101L)),
        )
        vm.loadData()
        idleUntil { vm.uiState.value.status != Status2.Loading }
        // The seed's answer asks 5 and 2 of the two options, so counts are chosen for order and cart.
        val state = vm.uiState.value
        assertEquals(Status2.Ready, state.status)
        assertTrue(state.isOrderCountSelected)
        assertTrue(state.isCartCountSelected)

        TransactFunction(vm).invoke()
        idleUntil { server.requests().count { it.startsWith("GET /api/v1/stock_inquiries/5101/answer -> 200") } == 2 }
        assertEquals(2, server.requests().count { it.startsWith("GET /api/v1/stock_inquiries/5101/answer -> 200") })
    }
}
