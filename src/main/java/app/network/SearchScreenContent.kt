/*
 * Lays out a search screen as a column with an input field, then either the result list or the
 * recent-search list, then a footer. Which list appears is decided on each recomposition from the
 * query and subtitle. The footer's sheet-opening action is remembered, so it is rebuilt only when
 * the coroutine scope or sheet state changes.
 */
package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

class SearchScreenContent<T>(
    private val query: String,
    private val onQueryChange: (String) -> Unit,
    private val onSearch: (String) -> Unit,
    private val hint: String,
    private val subtitle: String,
    private val results: List<T>,
    private val onResultClick: @Composable (T) -> Unit,
    private val recentItems: List<T>,
    private val onRecentClear: () -> Unit,
    private val onRecentClick: (T) -> Unit,
    private val onRecentRemove: (T?) -> Unit,
    private val listItems: List<T>,
    private val coroutineScope: CoroutineScope,
    private val sheetState: BottomSheetState,
    private val onFooterClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column {
            SearchInputField(query, onQueryChange, onSearch, hint)
            // Results need both a query and a subtitle; otherwise the recent list is shown.
            if (query.length > 0 && subtitle.length > 0) {
                // Weight 1 gives whichever list shows all height left over after the field and
                // footer, which keeps the footer at the bottom.
                SearchResultList(Modifier.weight(1.0f), results, onResultClick)
            } else {
                RecentSearchList(
                    Modifier.weight(1.0f),
                    recentItems,
                    onRecentClear,
                    onRecentClick,
                    onRecentRemove
                )
            }
            // Keying on both values means a new scope or sheet state produces a fresh action
            // instead of one bound to stale objects.
            val openSearchBottomSheet = remember(coroutineScope, sheetState) {
                BottomSheetOpenAction(coroutineScope, sheetState)
            }
            // The footer receives only the count of listItems, not the items themselves.
            SelectionFooter(
                listItems.size,
                onOpenSearchSheet = openSearchBottomSheet,
                onFooterClick = onFooterClick
            )
        }
    }
}
