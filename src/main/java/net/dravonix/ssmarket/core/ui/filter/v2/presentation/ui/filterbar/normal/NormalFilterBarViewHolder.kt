/*
 * Renders a filter bar row of a RecyclerView by hosting the Compose NormalFilterBar in the row's
 * compose view. The holder's lateinit fields must be assigned before setDataOnView runs, or
 * reading them throws. The bar's state comes from filterState, and the selected options come from
 * the id list. The scroll position is read from and written back to two caller-supplied
 * MutableState ints. Every click is forwarded through onViewClick with one of the event codes
 * below.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.filter.databinding.ViewholderFilterBarV2Binding as ViewholderFilterBarBinding
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterState
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import x.ItemWrapper

class NormalFilterBarViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderFilterBarBinding>(itemView) {
    companion object {
        /**
         * Two clicks share code 0: a tab group click, which carries the group as extraObject, and
         * the filter click, which sends null.
         */
        const val EVENT_FILTER_BAR_CLICK_SHOW_FILTER_BOTTOM_SHEET = 0
        const val EVENT_FILTER_BAR_CLICK_OPTION = 1
        const val EVENT_FILTER_BAR_CLICK_RESET = 2
    }

    /**
     * Collected with collectAsState, so each new emission recomposes the bar with the latest
     * value.
     */
    lateinit var filterState: StateFlow<FilterState>
    lateinit var filterBarOptionFilterIdList: List<Long>
    /**
     * These two values seed the list state and receive its index and offset back as the user
     * scrolls.
     */
    lateinit var filterBarFirstVisibleItemIndex: MutableState<Int>
    lateinit var filterBarFirstVisibleItemScrollOffset: MutableState<Int>

    override fun setDataOnView(list: ArrayList<ItemWrapper>, item: ItemWrapper, position: Int) {
        binding.cvFilterBar.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            val collectedFilterState = filterState.collectAsState()
            val lazyListState = filterBarLazyListState()

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                NormalFilterBar(
                    state = collectedFilterState.value,
                    onOptionClick = { clickedOption ->
                        onViewClick(
                            EVENT_FILTER_BAR_CLICK_OPTION,
                            extraObject = clickedOption,
                        )
                    },
                    selectedOptionIds = filterBarOptionFilterIdList,
                    lazyListState = lazyListState,
                    onTabGroupClick = { clickedTabGroup ->
                        onViewClick(
                            EVENT_FILTER_BAR_CLICK_SHOW_FILTER_BOTTOM_SHEET,
                            extraObject = clickedTabGroup,
                        )
                    },
                    onFilterClick = {
                        onViewClick(EVENT_FILTER_BAR_CLICK_SHOW_FILTER_BOTTOM_SHEET, extraObject = null)
                    },
                    onRefresh = { onViewClick(EVENT_FILTER_BAR_CLICK_RESET) },
                )
            }
        }
    }

    /**
     * rememberLazyListState uses the stored index and offset only when the state is first created.
     * After that, the two effects keep it and the stored values in sync.
     */
    @Composable
    private fun filterBarLazyListState() =
        rememberLazyListState(
            filterBarFirstVisibleItemIndex.value,
            filterBarFirstVisibleItemScrollOffset.value,
        ).apply {
            // Keyed on this list state, so the collector restarts only when a new state is
            // remembered. For example, scrolling to item 3 at offset 12 emits (3, 12), and both
            // stored values are set to those numbers.
            LaunchedEffect(key1 = this) {
                snapshotFlow {
                    firstVisibleItemIndex to firstVisibleItemScrollOffset
                }.collect { (index, offset) ->
                    filterBarFirstVisibleItemIndex.value = index
                    filterBarFirstVisibleItemScrollOffset.value = offset
                }
            }

            // Relaunches whenever the stored index or offset changes, then runs the block built
            // from this list state and the holder.
            LaunchedEffect(
                filterBarFirstVisibleItemIndex.value,
                filterBarFirstVisibleItemScrollOffset.value,
                NormalFilterBarViewHolderFilterBarLazyListStateClosure2(this, this@NormalFilterBarViewHolder),
            )
        }
}
