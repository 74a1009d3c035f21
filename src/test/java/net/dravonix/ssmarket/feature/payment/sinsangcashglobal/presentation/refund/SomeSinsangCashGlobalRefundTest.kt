package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import app.network.MemberWrapper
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
 * The overseas cash refund (the cash manage screen opens it abroad). Its onCreate stops at
 * the screen log's hidden string; behind it, the screen's first load (as its onCreate asks it)
 * brings the refundable cash into the form, and a bank code, padded to seven digits, looks up its
 * bank's address at the stand-in; the activity's own content shows both.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeSinsangCashGlobalRefundTest {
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
    fun theRefundableCashLoadsAndABankCodeFindsItsAddress() {
        val controller = Robolectric.buildActivity(SomeSinsangCashGlobalRefundActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        val screen = controller.get()
        val vm = screen.vm as SomeSinsangCashGlobalRefundViewModel
        vm.onApiResultInViewModelScope(vm.timeUseCase(), ShowRefreshingLambda(vm), PollTimeLambda(vm), ResetStateLambda(vm))
        idleUntil { vm.region.value.elapsed > 0 }
        assertEquals(20000L, vm.region.value.elapsed)
        assertEquals(26500L, vm.region.value.balance)

        vm.updateBankCode("12-34")
        vm.validateBankCode()
        assertEquals("0001234", vm.region.value.bankCode)
        vm.lookupBank()
        idleUntil { vm.region.value.address.isNotEmpty() }
        assertEquals("1 Main Street, Springfield, United Kingdom", vm.region.value.address)
        assertEquals("V-0001234", vm.verifiedCode)

        // The activity's own content, in a plain host, shows the refundable cash and the address.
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
        val shown = ScreenText.of(host)
        assertTrue(shown, shown.contains("20,000"))
        assertTrue(shown, shown.contains("1 Main Street, Springfield, United Kingdom"))
        recomposer.cancel()

        // A bank code edited after the lookup drops the earlier bank's verification.
        vm.updateBankCode("5678")
        assertNull(vm.verifiedCode)
    }
}
