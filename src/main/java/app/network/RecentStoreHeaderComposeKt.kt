/*
 * Stacks a read-only search bar above a goods list in a full-width column. Tapping the bar calls
 * navController and focus changes call onSearchTextChanged. The list receives the header UI state,
 * its own remembered scroll state and the retry, filter and group callbacks unchanged.
 */
package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.SearchBar
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

@Composable
fun RecentStoreHeaderCompose(
    searchTextState: StoreListState,
    storeListUiState: UsageSummary,
    onSearchTextChanged: () -> Unit,
    navController: () -> Unit,
    selectRetry: () -> Unit,
    filterList: (FilterOption) -> Unit,
    selectAllFilter: () -> Unit,
    selectGroup: (FilterGroup) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalSpacer(12.dp)

        // Typed text is ignored because onTextChanged is a no-op and the field is read-only; the
        // bar only shows searchTextState.search.
        SearchBar(
            text = searchTextState.search,
            onTextChanged = {},
            onFocusChanged = onSearchTextChanged,
            placeholder = stringResource(Res.string.loc_cart_54),
            state = DravonixTextFieldState.READ_ONLY,
            onClick = navController
        )

        // Remembered so the list keeps its scroll position across recompositions.
        val lazyStates = rememberLazyListState()

        GoodsLazyList(
                headerUiState = storeListUiState,
                lazyListState = lazyStates,
                filterTypes = listOf(
                    FilterGroup.FilterType.GoodsInfo,
                ),
                onRetry = selectRetry,
                onFilterSelected = filterList,
                onFilterReset = selectAllFilter,
                onGroupSelect = selectGroup,
        )
    }
}
