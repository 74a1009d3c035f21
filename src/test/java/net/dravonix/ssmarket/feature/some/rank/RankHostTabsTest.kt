package net.dravonix.ssmarket.feature.some.rank

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.lifecycle.viewModelScope
import app.network.SomeHomeFragment
import app.network.SomeRankWholesalesEvent
import app.network.SomeRankWholesalesScreen
import app.network.Status2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.SomeRankWholesalesViewModel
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The buyer home's ranking tab (2) opens the tabbed host app.network.SomeRankFragment
 * (goods page SomeRankPeriodFragment, wholesale page RankWholesalesFragment). The main screen that
 * holds the home stops before its tabs (README), and the wholesale page stops when its view is made;
 * behind that, the page's screen lists the ranked stores its view model loads, and a tap on a store
 * hands that store to the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class RankHostTabsTest {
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
    fun theRankingTabOpensTheHostAndItsWholesalePageListsTheStores() {
        assertEquals("app.network.SomeRankFragment", SomeHomeFragment.pageClassOf(2L))

        val vm = componentViewModel(SomeRankWholesalesViewModel::class.java)
        vm.viewModelScope.launch { vm.state.collect {} }
        vm.loadCategories()
        idleUntil { vm.state.value.items.isNotEmpty() && vm.state.value.topInfoStatus == Status2.Ready }

        val held = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        val recomposer = Recomposer(AndroidUiDispatcher.Main + held)
        CoroutineScope(AndroidUiDispatcher.Main).launch { recomposer.runRecomposeAndApplyChanges() }
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(host).apply { setParentCompositionContext(recomposer) }
        host.setContentView(view)
        val events = ArrayList<SomeRankWholesalesEvent>()
        view.setContent { SomeRankWholesalesScreen(vm.state.value, 0) { events += it } }
        shadowOf(Looper.getMainLooper()).idle()
        val shown = ScreenText.of(host)
        assertTrue(shown, shown.contains("Dongdaemun Line 101"))
        assertTrue(shown, shown.contains("Nuzzon B1-07"))
        assertTrue(shown, shown.contains("Apm Place"))

        ScreenText.click(host, "Nuzzon B1-07")
        assertEquals(listOf(1002L), events.filterIsInstance<SomeRankWholesalesEvent.OpenStore>().map { it.store.id })
        recomposer.cancel()
    }
}
