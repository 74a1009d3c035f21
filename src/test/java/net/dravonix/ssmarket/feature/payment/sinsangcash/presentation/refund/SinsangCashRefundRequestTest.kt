package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.refund

import android.os.Looper
import app.network.MemberWrapper
import app.network.UserSession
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
import x.AppSettings

/**
 * The buyer's cash refund request. The screen joins (its component sets its members) and its
 * onCreate stops at the screen log's hidden string. Behind that stop, its view model loads the
 * balance the screen shows (cash now and the refundable part) from the stand-in; the refund call
 * itself (PaymentApi2) has no implementation in the sources, so the request stops there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SinsangCashRefundRequestTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        PreferencesInitializer.initialize(RuntimeEnvironment.getApplication())
        UserSession.current = Gson().fromJson(server.signIn("buyer01", "buyer-pass-01"), MemberWrapper.Member::class.java)
        // The member part the app's sign-in keeps (the screen names itself by it).
        AppSettings.prefs.putString("MEMBERPART", UserSession.memberPart())
    }

    @After
    fun tearDown() {
        UserSession.current = null
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun theBalanceIsLoadedAndTheRefundCallStops() {
        val controller = Robolectric.buildActivity(SinsangCashRefundRequestActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        val activity = controller.get()
        assertTrue(runCatching { activity.sessionChecker }.isSuccess)

        // What onCreate does next for a buyer: the balance into the view model.
        val vm = activity.vm
        vm.onApiResultInViewModelScope(vm.cashRepository.fetchRetailCashBalance(),
            onSuccess = CashBalanceCollector(vm), onError = MessageToastCollector(vm))
        val until = System.currentTimeMillis() + 10_000
        while (vm.nowCash.value == 0L && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(26500L, vm.nowCash.value)
        assertEquals(20000L, vm.refundableCash.value)
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/sinsang_cashes/balance") && it.contains("-> 200") })

        val refund = runCatching { vm.requestRefund(5000L, "004", "12345678901") }.exceptionOrNull()
        assertTrue(refund.toString(), refund is IllegalArgumentException)
    }
}
