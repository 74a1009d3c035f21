/*
 * Declares how a filter-state holder is driven: callers observe a FilterState stream, while
 * setters, tab-group upserts and removals and resets change that state. initFilterState seeds the
 * tab groups with optional query, ids, date and per-tab toggles. showFilterBottomSheet opens the
 * sheet and reports what happens to it through callbacks.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar

import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentManager
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import java.util.Date

interface FilterDelegate {
    val filterState: StateFlow<FilterState>
    /**
     * A computed getter: it reads filterState.value on every access, so it always reflects the
     * latest state rather than a snapshot.
     */
    val parameters get() = filterState.value.parameter

    var fetchJob: Job?

    val filterBarFirstVisibleItemIndex: MutableState<Int>
    /**
     * Compose MutableState, so composables reading it recompose when it changes; kept with the
     * first visible index so the filter bar's scroll position can be restored.
     */
    val filterBarFirstVisibleItemScrollOffset: MutableState<Int>

    fun setRequestId(requestId: String?)

    suspend fun setNcdIdxAndReset(ncdIdx: Long)

    fun setSubOption(subOption: Int)

    fun setIsTradeStore(isTradeStore: Boolean)

    fun setQuery(query: String?)

    fun setRangeYearAndMonthMinDate(date: Date?)

    fun setMyGoodsFolderId(folderId: Long?)

    fun removeTabGroup(type: TabGroup.Type)

    fun upsertTabGroup(tabGroup: TabGroup)

    fun upsertOrRemoveTabGroup(type: TabGroup.Type, tabGroup: TabGroup?)

    fun onClickFilterBarGoodsInfoOption(option: GoodsInfoOption)

    fun onResetFilterClick()

    fun setFilterReset()

    /**
     * tabGroup defaults to null, and the create and dismiss callbacks default to no-ops, so
     * callers must supply only the dismissal and apply handlers.
     */
    fun showFilterBottomSheet(
        fragmentManager: FragmentManager,
        tag: String,
        tabGroup: TabGroup? = null,
        coroutineScope: CoroutineScope,
        onBottomSheetDismissed: (hasChanged: Boolean) -> Unit,
        onFilterApplied: () -> Unit,
        onFilterBottomSheetCreate: () -> Unit = {},
        onFilterBottomSheetDismiss: () -> Unit = {}
    )

    /**
     * Only tabGroups is required; the style, goods detail and size tabs default to enabled, and
     * clothes length defaults to disabled.
     */
    fun initFilterState(
        tabGroups: List<TabGroup>,
        query: String? = null,
        requestId: String? = null,
        ncdIdx: Long? = null,
        wsIdx: Long? = null,
        buildingId: Long? = null,
        myGoodsFolderId: Long? = null,
        isTradeStore: Boolean? = null,
        rangeMinDate: Date? = null,
        event: String? = null,
        useStyleTab: Boolean = true,
        useGoodsDetailInfoTab: Boolean = true,
        useSizeTab: Boolean = true,
        useClothesLengthTab: Boolean = false,
    )
}
