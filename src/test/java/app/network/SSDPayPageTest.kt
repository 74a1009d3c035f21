package app.network

import android.content.Intent
import android.os.Looper
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.payment.sinsangdeliverypay.presentation.SSDPayViewModel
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Sinsang-delivery pay page opens the payment address it is launched with; its onCreate
 * stops where the base screen decodes a hidden string, so its view model is driven directly: it asks the
 * server whether the buyer has joined Sinsang Pay, and hiding the indicator is kept for later screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SSDPayPageTest {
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

    @Test
    fun thePayPageAsksTheServerAndKeepsTheIndicatorHidden() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SSDPayActivity::class.java)
            .putExtra("KEY_PAYMENT_URL", "${server.baseUrl()}/ssdPayment?ogiIds=1")
        val controller = Robolectric.buildActivity(SSDPayActivity::class.java, intent)
        // Its onCreate stops where the base screen decodes a hidden string (the firewall event's key).
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "subscribeFireWallEvent" })
        assertEquals("${server.baseUrl()}/ssdPayment?ogiIds=1", controller.get().getUrl())

        val vm = componentViewModel(SSDPayViewModel::class.java)
        var joined: Boolean? = null
        vm.checkStatus { joined = it }
        val until = System.currentTimeMillis() + 10_000
        while ((joined == null || vm.visibleLiveData.value == null) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, joined)
        assertEquals(true, vm.visibleLiveData.value)
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/sinsang_pays/join") })

        vm.hideIndicator()
        assertEquals(false, vm.visibleLiveData.value)
        val again = componentViewModel(SSDPayViewModel::class.java)
        val until2 = System.currentTimeMillis() + 10_000
        while (again.visibleLiveData.value == null && System.currentTimeMillis() < until2) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(false, again.visibleLiveData.value)
    }
}
