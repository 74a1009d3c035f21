package net.dravonix.ssmarket.feature.some.inquirystock

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.CartState
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.detail.SomeInquiryStockDetailViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 28: the buyer reads the store's answer to a stock inquiry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeInquiryStockDetailTest {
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

    private fun detail(id: Long): CartState {
        val vm = componentViewModel(
            SomeInquiryStockDetailViewModel::class.java,
            SavedStateHandle(mapOf("INTENT_INQUIRY_STOCK_ID" to id, "INTENT_WSIDX" to 1001L, "INTENT_STORE_NAME" to "Seoul Select Shop"))
        )
        vm.fetchInquiryStockDetail()
        val until = System.currentTimeMillis() + 10_000
        while (vm.state.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return vm.state.value!!
    }

    @Test
    fun theAnsweredOptionsArrive() {
        val state = detail(5101L)
        assertTrue(state.meta.isSuccess())
        val good = state.content.items.single()
        assertEquals("Linen wide pants", good.name)
        assertEquals(listOf(5L, 2L), good.options.map { it.count })
    }

    @Test
    fun anUnknownInquiryPostsAFailedState() {
        assertFalse(detail(9999L).meta.isSuccess())
    }
}
