package app.network

import com.google.gson.Gson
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
import org.robolectric.annotation.Config

/**
 * The membership pay-methods page (MembershipPayMethodsActivity) asks the web's pay-methods
 * page under its title; when the page asks for the user's values (PAYMENT_USER_INFO), the answer stops
 * where the access token is looked up by a hidden-dispatch key (nothing is sent). Its onCreate stops
 * first where the screen log decodes a hidden string, before the web view is set up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class MembershipPayMethodsPageTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        // The web pages' base is set apart, without the Retrofit base's trailing slash.
        System.setProperty("ssm.webBaseUrl", server.baseUrl().removeSuffix("/"))
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        UserSession.current = Gson().fromJson(server.signIn("buyer01", "buyer-pass-01"), MemberWrapper.Member::class.java)
    }

    @After
    fun tearDown() {
        UserSession.current = null
        System.clearProperty("ssm.baseUrl")
        System.clearProperty("ssm.webBaseUrl")
        server.close()
    }

    @Test
    fun thePayMethodsPageIsAskedAndItsUserInfoAnswerStopsAtTheHiddenKey() {
        val controller = Robolectric.buildActivity(MembershipPayMethodsActivity::class.java)
        // Its onCreate stops where the screen log decodes a hidden string.
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        val screen = controller.get()
        assertEquals("${server.baseUrl()}membershipPayMethodsMobile", screen.getUrl())
        assertEquals("loc_retailmembership_165", screen.getPageTitle())

        val ask = Gson().fromJson("{}", ResponseData::class.java)
        val answer = runCatching { screen.onReceiveJavascript("PAYMENT_USER_INFO", ask) }.exceptionOrNull()!!
        assertTrue(answer.stackTraceToString(), answer is NullPointerException && answer.stackTrace.first { it.className.startsWith("app.") }.methodName == "handleAction")
    }
}
