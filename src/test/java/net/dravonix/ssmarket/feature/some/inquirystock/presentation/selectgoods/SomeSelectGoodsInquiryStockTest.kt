package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.network.InquiryStockLauncher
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
 * A buyer asks a store about stock; InquiryStockLauncher opens the goods picker for the
 * store. Its onCreate stops where the screen log decodes a hidden string (before the list is set
 * up), so the picker's own fetch is driven behind that stop: the store's goods come from the
 * server (the route is a guess).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeSelectGoodsInquiryStockTest {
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
    fun theLauncherOpensThePickerWhichLoadsTheStoresGoods() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        InquiryStockLauncher.open(host, 1001L, "Dongdaemun Line 101", false)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SomeSelectGoodsInquiryStockActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(SomeSelectGoodsInquiryStockActivity::class.java, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        val activity = controller.get()
        val vm = ViewModelProvider(activity)[SomeSelectGoodsInquiryStockViewModel::class.java]
        assertEquals(1001L, vm.storeId)

        activity.fetch()
        waitFor { vm.goodsResult.value != null }
        val goods = vm.goodsResult.value!!
        assertTrue(goods.meta.isSuccess())
        assertEquals(listOf(3001L, 3002L), goods.items.map { it.wgIdx })
        assertEquals("Linen wide pants", goods.items[0].name)
        assertTrue(goods.items.all { it.isSales })
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/wholesales/1001/sale_goods") && it.contains("-> 200") })
    }
}
