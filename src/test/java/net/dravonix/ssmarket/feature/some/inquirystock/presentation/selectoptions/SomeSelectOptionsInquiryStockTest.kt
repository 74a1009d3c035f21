package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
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
 * The option pick of a stock inquiry, opened with the extras the goods picker and the
 * goods detail give it (the picked goods ids and the store). Its onCreate stops at the screen log
 * (a hidden string), so its view model is driven behind that stop: the picked goods and their
 * options come from the server, and the options given a count are sent as the inquiry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeSelectOptionsInquiryStockTest {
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

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun thePickedGoodsOptionsLoadAndTheCountedOnesAreSent() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SomeSelectOptionsInquiryStockActivity::class.java)
            .putExtra("INTENT_GOODS_LIST", longArrayOf(3001L, 3002L))
            .putExtra("INTENT_STORE_ID", 1001L)
            .putExtra("INTENT_STORE_NAME", "Dongdaemun Line 101")
        val controller = Robolectric.buildActivity(SomeSelectOptionsInquiryStockActivity::class.java, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        val vm = ViewModelProvider(controller.get())[SomeSelectOptionsInquiryStockViewModel::class.java]
        assertEquals(1001L, vm.storeId)
        assertEquals("Dongdaemun Line 101", vm.storeNameText())

        vm.refreshStock()
        waitFor { vm.cartItems.value != null }
        val goods = vm.cartItems.value!!
        assertTrue(goods.meta.isSuccess())
        assertEquals(listOf(3001L, 3002L), goods.items.map { it.wgIdx })
        assertEquals(listOf("Beige" to "M", "Black" to "L"), goods.items[0].options.map { it.color to it.size })
        assertTrue(goods.items[1].options[1].isHidden)

        goods.items[0].options[1].count = 2L
        vm.inquireStock(goods)
        waitFor { vm.apiResponse.value != null }
        assertTrue(vm.apiResponse.value!!.meta.isSuccess())
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/stock_inquiries/goods") && it.contains("-> 200") })
        assertTrue(server.requests().any { it.startsWith("POST /api/v1/stock_inquiries ") && it.contains("-> 200") })
    }
}
