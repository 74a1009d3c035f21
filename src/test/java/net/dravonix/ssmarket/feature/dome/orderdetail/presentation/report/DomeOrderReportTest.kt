package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.report

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.MemberWrapper
import app.network.UserSession
import com.google.gson.Gson
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ActivityDomeOrderReportBinding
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The seller reports a fake order. The screen joins the app's component (its session check
 * is injected), then stops in onCreate where the screen log decodes its name (a hidden string). Its
 * view model, driven directly, sends the auth number to the seller's phone and then the report to
 * the stand-in. (Each answer's toast stops in ToastUtil's hidden string; the state set before it
 * and the calls made are what is checked.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeOrderReportTest {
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

    // Runs the main looper until done; a toast's stop in its hidden string is let pass.
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            runCatching { shadowOf(Looper.getMainLooper()).idle() }
            Thread.sleep(20)
        }
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun theAuthNumberThenTheReportReachTheServer() {
        val controller = Robolectric.buildActivity(DomeOrderReportActivity::class.java, Intent())
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        val activity = controller.get()
        // Joined: the component set its session check before onCreate.
        assertTrue(runCatching { activity.sessionChecker }.isSuccess)
        // Its form inflates with every view its binding names.
        val form = ActivityDomeOrderReportBinding.inflate(activity.layoutInflater)
        assertTrue(form.root === form.swipeRefreshLayout && form.etPhone.isEnabled)

        val vm = componentViewModel(DomeOrderReportViewModel::class.java, SavedStateHandle())
        vm.orderNumber = 7001L
        vm.phoneNumber = "010-1234-5678"
        vm.isKoreaPhone = true
        vm.requestAuthNumber()
        waitFor { vm.isAuthSent }
        assertTrue(vm.isAuthSent)
        val auth = server.requests().last { it.startsWith("GET /api/v1/users/idnumber") }
        assertTrue(auth, auth.contains("phone=01012345678") && auth.contains(" -> 200"))

        vm.authNumber = "123456"
        vm.submitReport()
        waitFor { server.requests().any { it.startsWith("POST /api/v1/order_reports") } && vm.ldIsRefreshing.value == false }
        val report = server.requests().last { it.startsWith("POST /api/v1/order_reports") }
        assertTrue(report, report.contains(" -> 200"))
        assertEquals(1, server.requests().count { it.startsWith("POST /api/v1/order_reports") })
    }
}
