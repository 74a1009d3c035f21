package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState
import app.network.ColorSelection.ColorOption

class ColorSearchScreen(
    private val query: String,
    private val onQueryChange: (String) -> Unit,
    private val onSearch: (String) -> Unit,
    private val onClear: () -> Unit,
    private val submittedQuery: String,
    private val results: List<ColorOption>,
    private val onItemClick: (ColorOption) -> Unit,
    private val onLoadMore: (ColorOption) -> Unit,
    private val selectedColors: List<ColorOption>,
    private val recentColors: List<ColorOption>,
    private val onClearRecent: () -> Unit,
    private val onRecentSelect: (ColorOption) -> Unit,
    private val onRecentRemove: (ColorOption) -> Unit,
    private val onConfirm: () -> Unit,
    private val scope: LaunchScope,
    private val sheetState: BottomSheetState
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SearchBar(
                value = query,
                onValueChange = onQueryChange,
                onSubmit = onSearch,
                onClear = onClear
            )
            // Results show only when the field has text and a search was submitted; clearing the
            // field falls back to recent searches without resetting the submitted query.
            if (query.isNotEmpty() && submittedQuery.isNotEmpty()) {
                SearchResult(
                    modifier = Modifier.weight(1f),
                    items = results,
                    query = submittedQuery,
                    onItemClick = onItemClick,
                    onLoadMore = onLoadMore,
                    selectedItems = selectedColors
                )
            } else {
                RecentSearch(
                    modifier = Modifier.weight(1f),
                    recentColors = recentColors,
                    onClearAll = onClearRecent,
                    onItemClick = onRecentSelect,
                    onRemove = onRecentRemove
                )
            }
            ColorCountBar(
                count = selectedColors.size,
                onShowClick = remember {
                    BottomSheetExpandAction(scope, sheetState)
                },
                onConfirm = onConfirm
            )
        }
    }
}
