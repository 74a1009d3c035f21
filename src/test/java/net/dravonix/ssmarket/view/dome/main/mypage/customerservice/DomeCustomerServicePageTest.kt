package net.dravonix.ssmarket.view.dome.main.mypage.customerservice

import com.google.gson.Gson
import app.network.JsBridge
import app.network.ResponseData
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The seller's customer-service page asks the help centre's web page for a seller (user=w)
 * in the app's language, under the title "고객센터"; a page link other than the withdrawal one is
 * taken by the screen without opening anything. Its onCreate stops first where the screen log
 * decodes a hidden string, before the web view is set up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeCustomerServicePageTest {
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
    fun theSellersHelpCentrePageIsAskedUnderItsTitle() {
        val controller = Robolectric.buildActivity(DomeCustomerServiceActivity::class.java)
        // Its onCreate stops where the screen log decodes a hidden string.
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        val screen = controller.get()
        assertEquals("${server.baseUrl()}/csCenter?user=w&lang=en&platform=ANDROID", screen.getUrl())
        assertEquals("고객센터", screen.getPageTitle())

        val link = Gson().fromJson("{\"view\":\"notice\"}", ResponseData::class.java)
        assertTrue(screen.handleAction("NEXT_VIEW", link))
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun aPageMessageWithoutParamReachesTheScreen() {
        val heard = mutableListOf<String>()
        JsBridge { action, _ -> heard.add(action) }.postMessage("{\"action\":\"CLOSE\"}")
        assertEquals(listOf("CLOSE"), heard)
    }
}
