/*
 * Draws the header above the recent-goods content as a full-width, start-aligned column. The
 * column holds a search bar, a goods filter list and, when asked, a top banner. Text and scroll
 * state come in through parameters, and every user action is passed out to the caller's callbacks.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.collections.listOf
import net.dravonix.designsystem.component.SearchBar
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

@Composable
fun RecentGoodsHeader(
    state: RecentGoodsState,
    usageSummary: UsageSummary,
    showBanner: Boolean,
    onSearch: () -> Unit,
    onClear: () -> Unit,
    onFilterClick: () -> Unit,
    onFilterOptionClick: (FilterOption) -> Unit,
    onSortClick: () -> Unit,
    onFilterGroupClick: (FilterGroup) -> Unit,
    onBannerClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalSpacer(12.dp)
        // onValueChange is empty and the field is READ_ONLY, so typing never changes the text. The
        // text shown always comes from state.searchText, and search taps go to onSearch.
        SearchBar(
            value = state.searchText,
            onValueChange = {},
            onSearchClick = onSearch,
            placeholder = stringResource(R.string.loc_cart_53),
            fieldState = DravonixTextFieldState.READ_ONLY,
            onClearClick = onClear,
        )
        // rememberLazyListState keeps this list's scroll position across recompositions, and only
        // FilterGroup.FilterType.GoodsInfo is passed as content type.
        GoodsLazyList(
            usageSummary = usageSummary,
            listState = rememberLazyListState(),
            onFilterClick = onFilterClick,
            onFilterOptionClick = onFilterOptionClick,
            onFilterGroupClick = onFilterGroupClick,
            onSortClick = onSortClick,
            listContentType = listOf(FilterGroup.FilterType.GoodsInfo)
        )
        // The showBanner parameter alone decides whether the banner shows, not
        // state.isBannerVisible. The 12dp and 16dp spacers surround the banner only when it is
        // shown.
        if (showBanner) {
            VerticalSpacer(12.dp)
            TopBanner(onBannerClick)
            VerticalSpacer(16.dp)
        }
    }
}
