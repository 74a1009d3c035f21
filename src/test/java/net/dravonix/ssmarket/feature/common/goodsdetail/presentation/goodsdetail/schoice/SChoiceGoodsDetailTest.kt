package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import app.network.ActivityClassResolver
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The S-choice goods detail that GoodsDetailNavigator2 opens by its class name. The
 * navigator stops at its hidden extra key after resolving the class, and the screen (no screen
 * name) stops in CoreBaseActivity's firewall subscription after the component injects it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SChoiceGoodsDetailTest {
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
    fun theNavigatorsRouteOpensTheInjectedScreen() {
        val route = "net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.SChoiceGoodsDetailActivity"
        assertEquals(SChoiceGoodsDetailActivity::class.java, ActivityClassResolver.resolveClass(route))

        val controller = Robolectric.buildActivity(SChoiceGoodsDetailActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "subscribeFireWallEvent" })
        assertNotNull(controller.get().sessionChecker)

    }
}
