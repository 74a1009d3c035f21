/*
 * Renders a filter bar with Compose inside a RecyclerView view holder, feeding it the latest
 * collected filter state and turning its clicks into onViewClick events with the companion codes.
 * All four lateinit properties must be assigned before setDataOnView runs, or reading them throws.
 * The horizontal scroll position is kept in two snapshot-value properties, read to seed the scroll
 * state and written while the user scrolls.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.util.ArrayList
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.appbase.util.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.filter.databinding.ViewholderFilterBarV2Binding
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import x.Effects
import x.FlowBuilder
import x.ListScrollState
import x.ListScrollStates
import x.MutableSnapshotValue
import x.RecyclerItem
import x.SnapshotFlows

class FilterBarViewHolderV2(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderFilterBarV2Binding>(itemView) {

        /**
         * Event codes passed as the first argument of onViewClick; the show-bottom-sheet code
         * arrives with null data from the button and with a TabGroup when the tab group changes.
         */
        companion object {
            const val EVENT_FILTER_BAR_CLICK_SHOW_FILTER_BOTTOM_SHEET = 0
            const val EVENT_FILTER_BAR_CLICK_OPTION = 1
            const val EVENT_FILTER_BAR_CLICK_RESET = 2
        }

    /**
     * Filter IDs handed to FilterBar as the option filters it shows.
     */
    lateinit var filterBarOptionFilterIdList: List<Long>
    lateinit var filterState: StateFlow<FilterState>
    /**
     * Saved first visible index and pixel offset of the bar's list, used both to seed the scroll
     * state and as the target of the delayed scrollToItem.
     */
    lateinit var filterBarFirstVisibleItemIndex: MutableSnapshotValue<Int>
    lateinit var filterBarFirstVisibleItemScrollOffset: MutableSnapshotValue<Int>

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        binding.cvFilterBar.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // Reading value during composition makes this content recompose whenever filterState
            // emits.
            val collectedFilterState = SnapshotFlows.collectAsState(filterState)
            val lazyListState = filterBarLazyListState()
            Column {
                // Each callback is wrapped in remember so FilterBar receives the same lambda
                // instance on every recomposition.
                FilterBar(
                    filterState = collectedFilterState.value,
                    visibleOptionFilterIdList = filterBarOptionFilterIdList,
                    lazyListState = lazyListState,
                    onDetectedClickShowFilterBottomSheet = remember {
                        { onViewClick(EVENT_FILTER_BAR_CLICK_SHOW_FILTER_BOTTOM_SHEET, data = null) }
                    },
                    onDetectedClickOption = remember {
                        { option: GoodsInfoOption ->
                            onViewClick(EVENT_FILTER_BAR_CLICK_OPTION, data = option)
                        }
                    },
                    onDetectedClickReset = remember {
                        { onViewClick(EVENT_FILTER_BAR_CLICK_RESET) }
                    },
                    onDetectedChangeTabGroup = remember {
                        { tabGroup: TabGroup ->
                            onViewClick(EVENT_FILTER_BAR_CLICK_SHOW_FILTER_BOTTOM_SHEET, data = tabGroup)
                        }
                    }
                )
            }
        }
    }

    @Composable
    private fun filterBarLazyListState(): ListScrollState {
        // The saved index and offset seed the scroll state.
        val scrollState = ListScrollStates.rememberListScrollState(
            filterBarFirstVisibleItemIndex.value,
            filterBarFirstVisibleItemScrollOffset.value
        )

        // Stores the position while the user scrolls
        if (scrollState.isScrollInProgress) {
            // Copying only while a scroll is in progress means programmatic scrolls below do not
            // overwrite the saved values.
            filterBarFirstVisibleItemIndex.value = scrollState.firstVisibleItemIndex
            filterBarFirstVisibleItemScrollOffset.value = scrollState.firstVisibleItemScrollOffset
        }

        // Scrolls to the stored position once the index has settled for 300 ms
        Effects.launchedEffect(
            filterBarFirstVisibleItemIndex.value,
            filterBarFirstVisibleItemScrollOffset.value
        ) {
            // For example, a user stopping at index 5 with offset 40 saves both values; after 300
            // ms without a new index, the bar is scrolled to item 5 at offset 40.
            FlowBuilder.collectLatest(
                FlowBuilder.debounce(SnapshotFlows.snapshotFlow { filterBarFirstVisibleItemIndex.value }, 300L)
            ) {
                scrollState.scrollToItem(
                    filterBarFirstVisibleItemIndex.value,
                    filterBarFirstVisibleItemScrollOffset.value
                )
            }
        }

        // Returned to setDataOnView, which passes it to FilterBar as lazyListState.
        return scrollState
    }
}
