package net.dravonix.ssmarket.feature.some.inquirystock.presentation.answerconfirm

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.InquiryOption
import app.network.Status2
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

/** The buyer opens a store's answer to a stock inquiry and reloads it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeInquiryStockAnswerConfirmTest {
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

    private fun answerCalls() =
        server.requests().count { it.startsWith("GET /api/v1/stock_inquiries/5101/answer -> 200") }

    @Test
    fun theAnswerLoadsAndReloads() {
        val vm = componentViewModel(
            SomeInquiryStockAnswerConfirmViewModel::class.java,
            SavedStateHandle(mapOf("INTENT_INQUIRY_STOCK_ID" to 5101L)),
        )
        vm.reload()
        idleUntil { vm.uiState().value.state != Status2.Loading }
        val state = vm.uiState().value
        assertEquals(Status2.Ready, state.state)
        assertEquals(5101L, state.id)
        // The seed's answer: one goods with a 5-piece option in stock and a 2-piece option arriving later.
        val goods = state.goodsList.single()
        assertEquals("Linen wide pants", goods.title)
        assertEquals(7L, goods.quantity)
        assertEquals(listOf(InquiryOption.StockStatus.OK, InquiryOption.StockStatus.MISONG), goods.options.map { it.status })
        assertEquals(1797260400L, goods.options[1].date)

        vm.reload()
        idleUntil { answerCalls() == 2 }
        assertEquals(2, answerCalls())
    }
}
