/*
 * Stacks a read-only search field above a filter bar in a full-width column, and both are driven
 * by one UsageSummary. The field shows the summary's search text. Its value-change handler
 * discards input, while search and clear go to the caller. The bar forwards search, tab and filter
 * clicks to the caller's callbacks and discards its own item clicks.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.SearchInput
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

@Composable
fun FilterCompose(
    summary: UsageSummary,
    modifier: Modifier = Modifier,
    onSearchClick: () -> Unit,
    onTabSelected: (FilterGroup) -> Unit,
    onFilterClick: () -> Unit,
    onSearch: () -> Unit,
    onClear: () -> Unit,
) {
    // A null searchText shows as an empty field. The list state is remembered in this composition
    // and handed to the bar, so its scroll position survives recomposition.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            SearchInput(
                value = summary.searchText ?: "",
                onValueChange = remember { IgnoreSearchQuery() },
                onSearch = onSearch,
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 4.dp,
                ),
                placeholder = "\uc0c1\ud488\uc744 \uac80\uc0c9\ud574\uc8fc\uc138\uc694.",
                state = DravonixTextFieldState.READ_ONLY,
                onClear = onClear,
            )

            val listState = rememberLazyListState()

            NormalFilterBar(
                summary = summary,
                listState = listState,
                onSearchClick = onSearchClick,
                onItemClick = remember { IgnoreListScroll() },
                onTabSelected = onTabSelected,
                onFilterClick = onFilterClick,
            )
        }
    )
}
