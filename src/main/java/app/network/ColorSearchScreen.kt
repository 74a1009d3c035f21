/*
 * Lays out the color search sheet in one column: a search bar, then a middle area, then bottom
 * buttons showing how many colors are selected. The middle area switches between search results
 * and the recent-search list. All data and callbacks come in through the constructor, and the
 * class only forwards them to child composables. The bottom buttons' expand action drives the
 * supplied sheet state on the supplied coroutine scope.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState
import app.network.ProductOptions.ColorOption
import app.network.ProductOptions.Selectable

class ColorSearchScreen(
    private val query: String,
    private val onQueryChange: (String) -> Unit,
    private val onSearch: (String) -> Unit,
    private val onClear: () -> Unit,
    private val submittedQuery: String,
    private val results: List<Selectable>,
    private val onItemClick: (ColorOption) -> Unit,
    private val onLoadMore: (ColorOption) -> Unit,
    private val selectedColors: List<ColorOption>,
    private val recentColors: List<ReportEntry>,
    private val onClearRecent: () -> Unit,
    private val onRecentSelect: (ReportEntry) -> Unit,
    private val onRecentRemove: (ReportEntry) -> Unit,
    private val onConfirm: () -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SearchLayout(
                query = query,
                onQueryChange = onQueryChange,
                onSearchChange = onSearch,
                onCancel = onClear
            )
            // Results appear only when both the live query and the submitted query are non-empty.
            // For example, typing "red" without submitting leaves submittedQuery empty, so the
            // recent list is still shown. Clearing the field also brings the recent list back.
            if (query.isNotEmpty() && submittedQuery.isNotEmpty()) {
                SearchResultCompose(
                    modifier = Modifier.weight(1f),
                    items = results,
                    keyword = submittedQuery,
                    onColorClick = onItemClick,
                    onColorRemove = onLoadMore,
                    colorOptions = selectedColors
                )
            } else {
                RecentSearchCompose(
                    modifier = Modifier.weight(1f),
                    list = recentColors,
                    onDeleteAll = onClearRecent,
                    onItemClick = onRecentSelect,
                    onItemDelete = onRecentRemove
                )
            }
            BottomButtons(
                selected = selectedColors.size,
                onItemClick = remember {
                    BottomSheetExpandAction(scope, sheetState)
                } as () -> Unit,
                onConfirm = onConfirm
            )
        }
    }
}
