package net.dravonix.ssmarket.feature.dome.trade.presentation

import android.os.Looper
import androidx.lifecycle.viewModelScope
import java.time.Duration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The trade ledger opened on its trade-requests page (as DomeMyTradeListParentActivity asks
 * for page 1): the pager is moved there only after the 100 ms tab update has run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeMyTradeListPagesTest {

    @Test
    fun theLedgerMovesToTheRequestsPageAfterTheTabUpdate() {
        val vm = componentViewModel(DomeMyTradeListViewModel::class.java)
        val pagerMoves = mutableListOf<Int>()
        vm.tradeCount.onEach { pagerMoves.add(it) }.launchIn(vm.viewModelScope)

        vm.emitDelayedTab(1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        assertEquals(emptyList<Int>(), pagerMoves)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(listOf(1), pagerMoves)
    }
}
