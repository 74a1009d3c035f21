package net.dravonix.ssmarket.feature.membership.local.presentation.qr

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.Status2
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The member seller's QR page shows the store's QR link and how often it was scanned. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeMembershipQrTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        server.signIn("seller01", "seller-pass-01")
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun theQrLinkAndScanCountsAreShown() {
        val vm = componentViewModel(DomeMembershipQrViewModel::class.java)
        vm.viewModelScope.launch { vm.state.collect {} }
        vm.read()
        val until = System.currentTimeMillis() + 10_000
        while (vm.state.value.status != Status2.Ready && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val state = vm.state.value
        assertEquals(Status2.Ready, state.status)
        assertEquals("https://qr.example.test/s/1001", state.qrCode)
        assertEquals(12, state.scanStats.totalScanCount)
        assertFalse(state.refreshing)
    }
}
