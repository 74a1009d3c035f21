package app.network

import android.app.Activity
import android.content.Intent
import androidx.startup.AppInitializer
import com.google.gson.Gson
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.payment.sinsangpay.SinsangPayActivityRegisterer
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.enroll.SinsangPayEnrollWebViewModel
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwchange.SinsangPayPasswordChangeWebViewModel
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
 * The 신상페이 web pages the pay main screens open by route (intro, join, enroll, pay method,
 * password change). Each route opens its screen; attaching it joins it to the app's component (its
 * base's casts), its onCreate then stops where the screen log decodes the screen's name (a hidden
 * string); behind that, the page's view model, and for join and enroll the page's successful
 * FINISH_VIEW closing it with RESULT_OK (their callers reload their pay methods on that).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SinsangPayWebPagesTest {
    private lateinit var server: StandInServer
    private lateinit var from: Activity

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        PreferencesInitializer.initialize(RuntimeEnvironment.getApplication())
        UserSession.current = Gson().fromJson(server.signIn("buyer01", "buyer-pass-01"), MemberWrapper.Member::class.java)
        from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppInitializer.getInstance(from.applicationContext).initializeComponent(SinsangPayActivityRegisterer::class.java)
    }

    @After
    fun tearDown() {
        UserSession.current = null
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    /** Opens the screen [intent] names, as far as its onCreate's stop. */
    private fun <T : CommonWebViewActivity> open(type: Class<T>, intent: Intent): T {
        assertEquals(type.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(type, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        return controller.get()
    }

    private fun started(): Intent = shadowOf(from).nextStartedActivity

    private fun finishesWithOk(page: CommonWebViewActivity) {
        val done = Gson().fromJson("{\"success\":true}", ResponseData::class.java)
        assertTrue(page.handleAction("FINISH_VIEW", done))
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
    }

    @Test
    fun theIntroOpens() {
        SinsangPayIntroNavigator.open(from)
        open(SinsangPayIntroActivity::class.java, started())
    }

    @Test
    fun thePayMethodPageOpens() {
        SinsangPayPayMethodNavigator.open(from)
        open(PaymentWebViewActivity::class.java, started())
    }

    @Test
    fun thePasswordChangeOpensOnItsViewModel() {
        SinsangPayPasswordChangeNavigator.open(from)
        val page = open(SinsangPayChangeActivity::class.java, started())
        assertTrue(page.vm is SinsangPayPasswordChangeWebViewModel)
    }

    @Test
    fun theJoinClosesWithOkWhenThePageFinishes() {
        SinsangPayJoinNavigator.open(from)
        finishesWithOk(open(SinsangPayJoinActivity::class.java, started()))
    }

    @Test
    fun theEnrollOpensOnItsViewModelAndClosesWithOkWhenThePageFinishes() {
        val type = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.enroll.SinsangPayEnrollWebViewActivity")
        val page = open(SinsangPayEnrollActivity::class.java, Intent(from, type).putExtra("KEY_FROM", "payment"))
        assertTrue(page.vm is SinsangPayEnrollWebViewModel)
        finishesWithOk(page)
    }
}
