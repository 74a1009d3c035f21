package app.network

import android.app.Activity
import com.google.gson.Gson
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The pay password reset web page, opened for a signed-in seller. Its page is the web site's
 * reset page (its component joins the app's one; onCreate then stops at the screen log's hidden
 * string), and the page's FINISH_VIEW with success closes it with RESULT_OK (the caller's keypad
 * refreshes on that).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SinsangPayPasswordResetTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        PreferencesInitializer.initialize(RuntimeEnvironment.getApplication())
        UserSession.current = Gson().fromJson(server.signIn("seller01", "seller-pass-01"), MemberWrapper.Member::class.java)
    }

    @After
    fun tearDown() {
        UserSession.current = null
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun theResetPageClosesWithOkWhenThePageFinishes() {
        val controller = Robolectric.buildActivity(SinsangPayPasswordResetActivity::class.java)
        // Its onCreate stops where the screen log decodes the screen's name (a hidden string).
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        val activity = controller.get()
        assertEquals("도매_신상페이_비번초기화웹뷰", activity.screenName)
        assertEquals("${server.baseUrl()}/sinsangPay/reset", activity.getUrl())

        val done = Gson().fromJson("{\"success\":true,\"from\":\"reset\"}", ResponseData::class.java)
        assertTrue(activity.handleAction("FINISH_VIEW", done))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
