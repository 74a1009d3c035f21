package net.dravonix.ssmarket.feature.dome.rankmetric

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.PopularItem
import app.network.Status2
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.block.dome.rankmetric.presentation.DomeRankMetricBottomSheetViewModel
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rank sheet's phrase tab shows the seller's wholesale rank and the store's promotion phrases. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class RankMetricPhraseTabTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        server.signIn("seller01", "seller-pass-01")
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun thePhraseTabShowsTheRankAndPhrases() {
        val vm = componentViewModel(DomeRankMetricBottomSheetViewModel::class.java)
        // The sheet collects the state while shown.
        vm.viewModelScope.launch { vm.getUiState().collect {} }
        vm.onTabSelected(2)
        val until = System.currentTimeMillis() + 10_000
        while (vm.getUiState().value.sheetStatus != Status2.Ready && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val state = vm.getUiState().value
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/wholesales/rankings?") && it.contains("-> 200") })
        assertEquals(Status2.Ready, state.sheetStatus)
        assertEquals(PopularItem("Apm Place", 3), state.selectedItem)
        assertEquals(listOf("No. 3 store of Apm Place", "Top 3 at Apm Place"), state.listState.items.map { it.body })
        assertEquals(true, state.listState.hasNext)
    }
}
