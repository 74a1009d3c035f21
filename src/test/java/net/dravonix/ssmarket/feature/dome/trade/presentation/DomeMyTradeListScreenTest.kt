package net.dravonix.ssmarket.feature.dome.trade.presentation

import app.network.CoreBaseActivity
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The trade ledger screen, opened on its own, is joined to the app: attaching it sets its
 * session checker from the app's component. It reports no screen name, so the screen log passes; its
 * onCreate then stops where CoreBaseActivity subscribes to firewall events (a hidden string).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeMyTradeListScreenTest {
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
    fun theLedgerGetsItsSessionCheckerThenStopsAtTheHiddenFirewallEventName() {
        val controller = Robolectric.buildActivity(DomeMyTradeListParentActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        val top = stop.stackTrace.first()
        assertTrue(stop.stackTraceToString(), top.className.startsWith(CoreBaseActivity::class.java.name) && top.methodName == "decodeString")
        assertTrue(stop.stackTrace.any { it.methodName == "subscribeFireWallEvent" })
        assertNotNull(controller.get().sessionChecker)
    }
}
