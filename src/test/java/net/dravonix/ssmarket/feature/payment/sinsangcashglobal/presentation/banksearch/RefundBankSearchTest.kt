package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.banksearch

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.network.KeyedRequest
import app.network.MemberWrapper
import app.network.RefundBankSearchActivity
import app.network.UserSession
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.ScreenText
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The overseas cash refund's bank search (the global refund screen opens it for a result).
 * Its onCreate stops at the screen log's hidden string; behind it, its view model searches the
 * stand-in's banks by name and completes with the chosen bank's name and BIC, or takes the bank into
 * its form, which the activity's own content shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class RefundBankSearchTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        UserSession.current = Gson().fromJson(server.signIn("buyer01", "buyer-pass-01"), MemberWrapper.Member::class.java)
    }

    @After
    fun tearDown() {
        UserSession.current = null
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aSearchedBankCompletesWithItsNameAndBic() {
        val controller = Robolectric.buildActivity(RefundBankSearchActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        val screen = controller.get()
        val vm = screen.vm as SomeGlobalRefundBankSearchViewModel
        vm.updateSearchInput(TextFieldValue(" HSBC "))
        vm.onSearch()
        idleUntil { vm.uiState.value.banks != null }
        assertEquals(listOf("HBUKGB4B", "HBUKGB4BMAN"), vm.uiState.value.banks!!.map { it.code })
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/payments/global_bank") && it.contains("-> 200") })

        val events = mutableListOf<KeyedRequest>()
        vm.viewModelScope.launch { vm.eventFlow.collect { events += it } }
        vm.updateSelectedBank(2)
        vm.emitCompleteEvent(vm.uiState.value.selectedBank?.code)
        idleUntil { events.isNotEmpty() }
        assertEquals(listOf("EVENT_COMPLETE", "HSBC UK Bank", "HBUKGB4BMAN"), events.single().let { listOf(it.key, it.extraA, it.extraB) })

        // Taking the chosen bank into the form puts its name there; the activity's own content, in a
        // plain host, shows it.
        vm.updateSelfAccount(false)
        val held = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        val recomposer = Recomposer(AndroidUiDispatcher.Main + held)
        CoroutineScope(AndroidUiDispatcher.Main).launch { recomposer.runRecomposeAndApplyChanges() }
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(host).apply { setParentCompositionContext(recomposer) }
        host.setContentView(view)
        view.setContent { screen.ComposeContent() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("HSBC UK Bank", vm.uiState.value.holderName)
        val shown = ScreenText.of(host)
        assertTrue(shown, shown.contains("HSBC UK Bank"))
        recomposer.cancel()
    }
}
