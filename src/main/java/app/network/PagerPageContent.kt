/*
 * Supplies the content for each page of a pager. It maps the page index to a key, looks up that
 * key's LiveData of SettlementSummary, observes it as Compose state and renders DetailTab with it.
 * The selected flag and all callbacks are fixed at construction and shared by every page, so only
 * the summary differs between pages.
 */
package app.network

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData

class PagerPageContent(
    private val liveDataByKey: Map<Int, LiveData<SettlementSummary>>,
    private val keys: List<Int>,
    private val selected: Boolean,
    private val onTabClick: () -> Unit,
    private val onDetailClick: () -> Unit,
    private val onSettlementClick: (Int) -> Unit,
    private val onRefresh: () -> Unit
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                -1062738917,
                changed,
                -1,
                "net.dravonix.ssmarket.feature.dome.settlement.presentation.detail.DomeCounterDetailCompose.<anonymous>.<anonymous>.<anonymous> (DomeCounterDetailCompose.kt:104)"
            )
        }
        // keys[page] throws if page is outside keys, and !! throws if that key has no entry in
        // liveDataByKey. Both must therefore cover every page the pager can show.
        val ldSummary = liveDataByKey[keys[page]]!!
        // A default SettlementSummary() is shown until the LiveData emits. Each later emission
        // recomposes this page with the new value.
        val summary by ldSummary.observeAsState(initial = SettlementSummary())
        DetailTab(
            selected = selected,
            onTabClick = onTabClick,
            summary = summary,
            onDetailClick = onDetailClick,
            onSettlementClick = onSettlementClick,
            onRefresh = onRefresh
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
