package net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import app.network.MemberWrapper
import app.network.Status2
import app.network.UserSession
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.ScreenText
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
 * The buyer opens the order confirmation of an answered stock inquiry. The screen stops at
 * CoreBaseActivity's screen log (see README); behind it, its view model loads and refreshes the answer, which the
 * activity's own content lists; the buyer drops a count, picks it again and hands the chosen counts to the cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeInquiryStockOrderConfirmTest {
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
        System.clearProperty("ssm.baseUrl")
        UserSession.current = null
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
    fun theAnswerLoadsAndGoesToTheCart() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SomeInquiryStockOrderConfirmActivity::class.java)
            .putExtra("INTENT_INQUIRY_STOCK_ID", 5101L)
        val controller = Robolectric.buildActivity(SomeInquiryStockOrderConfirmActivity::class.java, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className.endsWith("SessionLogger") })
        val screen = controller.get()
        assertNotNull(screen.sessionChecker)

        val vm = screen.viewModel
        vm.loadData()
        idleUntil { vm.uiState.value.status != Status2.Loading }
        // The seed's answer asks 5 and 2 of the two options, so counts are chosen for order and cart.
        assertEquals(Status2.Ready, vm.uiState.value.status)
        assertTrue(vm.uiState.value.isOrderCountSelected)
        assertTrue(vm.uiState.value.isCartCountSelected)
        TransactFunction(vm).invoke()
        idleUntil { server.requests().count { it.startsWith("GET /api/v1/stock_inquiries/5101/answer -> 200") } == 2 }
        assertEquals(2, server.requests().count { it.startsWith("GET /api/v1/stock_inquiries/5101/answer -> 200") })

        // The activity's own content, in a plain host, lists the goods and its options.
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
        assertTrue(shown, shown.contains("Black / L"))
        recomposer.cancel()

        // Both options drop to zero: no count is chosen any more; picking the first again brings back its 5.
        val goods = vm.uiState.value.items.single()
        vm.changeQuantity(goods, goods.options[0], "0")
        vm.removeItem(goods, goods.options[1])
        assertFalse(vm.uiState.value.isOrderCountSelected)
        vm.selectItem(goods, vm.uiState.value.items.single().options.single())
        assertEquals(listOf(5L), vm.uiState.value.items.single().options.map { it.stock })

        val events = mutableListOf<SomeInquiryStockOrderConfirmEvent>()
        val collecting = CoroutineScope(Dispatchers.Main.immediate).launch { vm.confirmEvents.collect { events += it } }
        vm.addToCart()
        idleUntil { events.isNotEmpty() }
        collecting.cancel()
        val cart = (events.single() as SomeInquiryStockOrderConfirmEvent.NavigateCart).cartItemInquiry as InquiryStockCartItems
        assertEquals(5101L, cart.inquiryStockId)
        assertEquals(listOf(5L), cart.counts)
    }
}
