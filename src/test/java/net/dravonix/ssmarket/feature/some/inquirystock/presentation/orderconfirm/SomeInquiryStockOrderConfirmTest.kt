package net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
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
        idleUntil { vm.uiState.value.order != null }
        val item = vm.uiState.value.order!!.items.single()
        assertEquals(3001L, item.wgIdx)
        assertEquals(listOf("OK", "MISONG"), item.options.map { it.status })
        assertEquals(listOf(3001L, 3001L), item.options.map { it.wgIdx })

        TransactFunction(vm).invoke()
        idleUntil { server.requests().count { it.startsWith("GET /api/v1/stock_inquiries/5101/answer -> 200") } == 2 }
        assertEquals(2, server.requests().count { it.startsWith("GET /api/v1/stock_inquiries/5101/answer -> 200") })
    }
}
