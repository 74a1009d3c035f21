package net.dravonix.ssmarket.feature.some.storemenu

import android.os.Looper
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.SomeApprovalViewModel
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

/** The store tab's my-store page lists the buyer's confirmed partner stores, not the pending requests. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeApprovalListTest {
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
    fun theConfirmedPartnersAreListed() {
        val vm = componentViewModel(SomeApprovalViewModel::class.java)
        vm.requestApprovalList()
        val until = System.currentTimeMillis() + 10_000
        while (vm.tradeStatus.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val request = server.requests().single { it.startsWith("GET /api/v1/partners/retail_partners") }
        assertTrue(request, request.contains("status=Confirm"))
        assertEquals(listOf(9001L), vm.tradeStatus.value!!.items.map { it.trIdx })
    }
}
