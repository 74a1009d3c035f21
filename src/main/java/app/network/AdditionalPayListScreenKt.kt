/*
 * Builds a full-screen column with a top bar, a filter bar and a refreshable list, all drawn from
 * the caller's state. The screen keeps no data of its own and only forwards user events through
 * the callbacks. The same onRefresh is given to both the filter bar and the list, so a refresh can
 * start from either one.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup as FilterGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterState as UsageSummary
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal.NormalFilterBar

@Composable
fun AdditionalPayListScreen(
    state: AdditionalPayListState,
    usageSummary: UsageSummary,

    onRefresh: () -> Unit,
    onFilterGroupSelected: (FilterGroup) -> Unit,
    onClearFilter: () -> Unit,
    onBackClick: () -> Unit,

    onPayClick: () -> Unit = {},
    onDetailClick: () -> Unit = {},
    onItemSelected: (AdditionalPay) -> Unit,
    onPriceChanged: (Long) -> Unit,
) {
    // Remembered so the scroll position lasts across recompositions. It goes only to the filter
    // bar.
    val listState: LazyListState = rememberLazyListState()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DravonixTopBar(
            title = stringResource(StringIds.loc_newmypage_2),
            onBackClick = onBackClick,
            modifier = Modifier.fillMaxWidth(),
        )

        // Taps on a tab group go to onFilterGroupSelected and the filter button calls
        // onClearFilter. Option taps do nothing here.
        NormalFilterBar(
            state = usageSummary,
            lazyListState = listState,
            onRefresh = onRefresh,
            onOptionClick = { },
            onTabGroupClick = onFilterGroupSelected,
            onFilterClick = onClearFilter
        )

        // The refresh indicator and the rows both come from state, so the caller must send a new
        // state to update the list.
        AdditionalPayPagingContainer(
            isRefreshing = state.isRefreshing,
            pagingItems = state.items,
            onRefresh = onRefresh,
            // The list comes in one answer, so reaching its end loads nothing more.
            onPaging = { },
            onAdd = onItemSelected,
            onDelete = onPriceChanged,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
