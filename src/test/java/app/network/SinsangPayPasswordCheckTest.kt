package app.network

import android.content.Intent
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
import org.robolectric.annotation.Config

/**
 * The pay password check opened for a cash charge. Attaching it joins it to the app's
 * component (its base casts the component to ChatRoute) and its view model reads the launch extras,
 * so the page it opens is the pay web page for that charge. Its onCreate then stops where the screen
 * log decodes the screen name (a hidden string).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SinsangPayPasswordCheckTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        // What the start runs before any screen: SSMUtil's context and the preferences the pay switch is read from.
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        PreferencesInitializer.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun aChargeOpensThePayPageWithItsPayIdAndAmount() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SinsangPayWebActivity::class.java)
            .putExtra("KEY_FROM", "charge").putExtra("KEY_PAY_ID", 5L).putExtra("KEY_CASH_AMOUNT", 10000L)
        val controller = Robolectric.buildActivity(SinsangPayWebActivity::class.java, intent)
        // Its onCreate stops where the screen log decodes the screen's name (a hidden string).
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        assertEquals("${server.baseUrl()}/sinsangPay/charge?payId=5&amount=10000", controller.get().getUrl())
    }
}
