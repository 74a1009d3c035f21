package net.dravonix.ssmarket.feature.main.dome.presentation

import android.os.Looper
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

/**
 * The seller main screen's view model loads the signed-in seller's store summary and hands
 * its counts to the tab badges.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeMainCountsTest {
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
    fun theStoreSummaryFillsTheBadges() {
        val vm = componentViewModel(DomeMainViewModel::class.java)
        vm.loadCount()
        val until = System.currentTimeMillis() + 10_000
        while (server.requests().none { it.startsWith("GET /api/v1/wholesales/store_info") } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/wholesales/store_info -> 200") })
        assertEquals(5, vm.observeAlarmNewCount().value)
        assertEquals(2, vm.observeNewOrderCountSto().value)
        assertEquals(1, vm.observeTradeRequestCount().value)
    }
}
