package net.dravonix.ssmarket.feature.some.inquirystock.presentation.answerconfirm

import android.app.Activity
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import app.network.DetailNavigator
import app.network.Status2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.ScreenText
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The buyer opens a store's answer to a stock inquiry from the inquiry's detail screen. The screen
 * DetailNavigator opens joins the app (its session checker from the component), stops at CoreBaseActivity's
 * screen log, and behind that stop its own view model loads the answer the intent names, which the
 * activity's own content shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeInquiryStockAnswerConfirmScreenTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        server.signIn("buyer01", "buyer-pass-01")
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theOpenedAnswerIsShown() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        DetailNavigator.open(from, 5101L, 1001L, "Seoul Select Shop")
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(SomeInquiryStockAnswerConfirmActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(SomeInquiryStockAnswerConfirmActivity::class.java, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        val screen = controller.get()
        assertNotNull(screen.sessionChecker)

        // Behind the stop: the screen's view model loads the inquiry its opener named.
        screen.vm.reload()
        idleUntil { screen.vm.uiState().value.state != Status2.Loading }
        assertEquals(Status2.Ready, screen.vm.uiState().value.state)
        assertEquals(5101L, screen.vm.uiState().value.id)

        // The activity's own content, in a plain host, lists the answered goods with the cart and buy buttons.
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
        assertTrue(shown, shown.contains("Linen wide pants"))
        assertTrue(shown, shown.contains("장바구니 담기"))
        assertTrue(shown, shown.contains("바로 구매하기"))
        recomposer.cancel()
    }
}
