package net.dravonix.ssmarket.feature.payment.additionalpay.presentation.pay

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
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

/** The extra-payment screen's view model asks the server whether the buyer pays with 신상페이. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class AdditionalPayTest {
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
    fun thePayJoinIsAskedOfTheServer() {
        val vm = componentViewModel(AdditionalPayViewModel::class.java,
            SavedStateHandle(mapOf("KEY_OSAID" to 3101L, "KEY_GRMID" to 42L)))
        var joined: Boolean? = null
        vm.checkConnected { joined = it }
        val until = System.currentTimeMillis() + 10_000
        while (joined == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, joined)
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/sinsang_pays/join -> 200") })
    }
}
