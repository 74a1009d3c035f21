package app.network

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.membership.some.presentation.paymenthistory.SomeMbsPaymentHistoryViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.ScreenText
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
 * PaymentHistoryActivity, the buyer's membership payment history: its view model lists the
 * signed-in buyer's payments from the server (paid and refunded rows, the short page ending the
 * list), and its row shows one. The screen's onCreate stops at the screen log's hidden string,
 * behind the DI component's cast.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class PaymentHistoryPageTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        PreferencesInitializer.initialize(RuntimeEnvironment.getApplication())
        UserSession.current = Gson().fromJson(server.signIn("buyer01", "buyer-pass-01"), MemberWrapper.Member::class.java)
    }

    @After
    fun tearDown() {
        UserSession.current = null
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun thePaymentsAreListedFromTheServer() {
        val controller = Robolectric.buildActivity(PaymentHistoryActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        assertEquals("소매_멤버십_결제내역", controller.get().screenName)

        val vm = componentViewModel(SomeMbsPaymentHistoryViewModel::class.java)
        vm.viewModelScope.launch { vm.uiState.collect {} }
        val until = System.currentTimeMillis() + 10_000
        while (vm.uiState.value.items.none { it is BottomNoMoreItem } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val rows = vm.uiState.value.items.filterIsInstance<LoadedState>()
        assertEquals(listOf(PaymentStatus2.PAYMENT_COMPLETE, PaymentStatus2.REFUND_COMPLETE), rows.map { it.status })
        assertEquals(listOf("Sinsang Plus 1 month", "Sinsang Plus 1 month"), rows.map { it.reservationNumber })
        assertEquals(listOf("₩9,900", "₩9,900"), rows.map { it.amount })
        assertEquals(listOf("", "₩9,900"), rows.map { it.amountRefunded })
        assertEquals(BottomNoMoreItem, vm.uiState.value.items.last())
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/rmbs/stores/payment_infos?page=1") })

        // Behind the stop: the screen's paid row, in a plain host.
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent { ItemCompose(rows[0]) }
        shadowOf(Looper.getMainLooper()).idle()
        val shown = ScreenText.of(host)
        assertTrue(shown, shown.contains("- Sinsang Plus 1 month"))
        assertTrue(shown, shown.contains("₩9,900"))
        assertTrue(shown, shown.contains("Card"))
    }
}
