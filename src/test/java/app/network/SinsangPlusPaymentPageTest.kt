package app.network

import android.app.Activity
import android.content.Intent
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The buyer's Sinsang Plus payment page, opened for a member who may pay again, asks the
 * payment page with that flag; when the page says the payment flow is over (FINISH_VIEW), the screen
 * closes with RESULT_OK for its caller. Its onCreate stops first where the screen log decodes the
 * screen's name (a hidden string), before the web view is set up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SinsangPlusPaymentPageTest {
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
    fun thePaymentPageIsAskedWithTheRepayFlagAndItsFinishClosesWithOk() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SinsangPlusPaymentActivity::class.java)
            .putExtra("KEY_IS_REPAYABLE_TARGET", true)
        val controller = Robolectric.buildActivity(SinsangPlusPaymentActivity::class.java, intent)
        // Its onCreate stops where the screen log decodes a hidden string.
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        val screen = controller.get()
        assertEquals("${server.baseUrl()}/sinsangPlusPaymentMobile?isRepayableTarget=true", screen.getUrl())

        screen.onReceiveJavascript("FINISH_VIEW", Gson().fromJson("{}", ResponseData::class.java))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }
}
