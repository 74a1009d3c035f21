package app.network

import android.content.Intent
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The delivery-fee payment page, opened for a number of goods in stock, asks the payment
 * page for that count (read by its view model from the launch extras). Its onCreate stops first
 * where the screen log decodes a hidden string, before the web view is set up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DeliveryPayPageTest {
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
    fun thePaymentPageIsAskedForTheGoodsCount() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DeliveryPayActivity::class.java)
            .putExtra("KEY_GOODS_STOCK_COUNT", 3)
        val controller = Robolectric.buildActivity(DeliveryPayActivity::class.java, intent)
        // Its onCreate stops where the screen log decodes a hidden string.
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        assertEquals("${server.baseUrl()}/deliveryPaymentMobile?goodsStockCount=3", controller.get().getUrl())
    }
}
