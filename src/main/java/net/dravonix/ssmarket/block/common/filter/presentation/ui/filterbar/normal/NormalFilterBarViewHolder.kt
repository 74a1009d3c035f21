/*
 * A RecyclerView view holder shows a filter bar in a Compose view and reports its clicks through
 * onViewClick with one of three event codes. setDataOnView ignores its list, item and position
 * arguments and reads the four lateinit properties instead, so the caller must assign them before
 * binding or the access throws. The bar's scroll position is kept in two MutableState fields
 * outside the composition. filterBarLazyListState starts the list from those fields, copies user
 * scrolling back into them, and scrolls the list when they are changed from elsewhere.
 */
package net.dravonix.ssmarket.block.common.filter.presentation.ui.filterbar.normal

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import net.dravonix.ssmarket.block.common.filter.databinding.ViewholderFilterBarBinding
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal.NormalFilterBar
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterState as UsageSummary

class NormalFilterBarViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderFilterBarBinding>(itemView) {
    /**
     * The bottom-sheet code is sent for both the filter button, with a null extra, and a tab group
     * click, with the clicked group as extra.
     */
    companion object {
        const val EVENT_FILTER_BAR_CLICK_SHOW_FILTER_BOTTOM_SHEET = 0
        const val EVENT_FILTER_BAR_CLICK_OPTION = 1
        const val EVENT_FILTER_BAR_CLICK_RESET = 2
    }

    lateinit var filterState: StateFlow<UsageSummary>
    /**
     * Gives the starting index of the list and is rewritten on every scroll, so a new value set
     * here moves the list.
     */
    lateinit var filterBarFirstVisibleItemIndex: MutableState<Int>
    lateinit var filterBarFirstVisibleItemScrollOffset: MutableState<Int>
    lateinit var filterBarOptionFilterIdList: List<Long>

    override fun setDataOnView(
        list: ArrayList<TypedValue2>,
        w: TypedValue2,
        i: Int
    ) {
        binding.composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // Collecting as state recomposes the bar each time filterState emits a new value.
            val filterState = filterState.collectAsState()
            val listState = filterBarLazyListState()
            Column {
                NormalFilterBar(
                    state = filterState.value,
                    lazyListState = listState,
                    selectedOptionIds = filterBarOptionFilterIdList,
                    onFilterClick = { onViewClick(EVENT_FILTER_BAR_CLICK_SHOW_FILTER_BOTTOM_SHEET, extraObject = null) },
                    onOptionClick = { onViewClick(EVENT_FILTER_BAR_CLICK_OPTION, extraObject = it) },
                    onRefresh = { onViewClick(EVENT_FILTER_BAR_CLICK_RESET) },
                    onTabGroupClick =  { onViewClick(EVENT_FILTER_BAR_CLICK_SHOW_FILTER_BOTTOM_SHEET, extraObject = it) }
                )
            }
        }
    }

    @Composable
    private fun filterBarLazyListState(): LazyListState {
        // The stored index and offset apply only when this state is first created, not on later
        // recompositions.
        val state = rememberLazyListState(
            filterBarFirstVisibleItemIndex.value,
            filterBarFirstVisibleItemScrollOffset.value
        )
        // Keep the stored scroll position in sync with the list
        LaunchedEffect(state) {
            // The pair is emitted again whenever either value changes, and collectLatest drops
            // stale pairs.
            snapshotFlow { state.firstVisibleItemIndex to state.firstVisibleItemScrollOffset }
                .collectLatest { (index, offset) ->
                    filterBarFirstVisibleItemIndex.value = index
                    filterBarFirstVisibleItemScrollOffset.value = offset
                }
        }
        // Scroll the list when the stored position differs from the current one
        LaunchedEffect(filterBarFirstVisibleItemIndex.value, filterBarFirstVisibleItemScrollOffset.value) {
            // The comparison stops feedback. For example, a user scroll to index 3 offset 20 is
            // first written to the fields as (3, 20). That restarts this effect, but the list
            // already matches the stored pair, so it does not scroll.
            if (state.firstVisibleItemIndex != filterBarFirstVisibleItemIndex.value ||
                state.firstVisibleItemScrollOffset != filterBarFirstVisibleItemScrollOffset.value
            ) {
                snapshotFlow {
                    filterBarFirstVisibleItemIndex.value to filterBarFirstVisibleItemScrollOffset.value
                }.collectLatest { (index, offset) ->
                    state.scrollToItem(index, offset)
                }
            }
        }
        return state
    }
}
