/*
 * Lays out the order-list screen as a full-screen column on the primary04 background. The filter
 * header sits on top, a pull-to-refresh order list fills the middle, and a bottom button bar ends
 * the column. The class takes the UI state, refresh flag and all callbacks at construction and
 * only reads them when invoked, so showing new values needs a new instance.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor

class OrderListScreenContent2(
    private val usageSummary: UsageSummary,
    private val onHeaderClick: () -> Unit,
    private val onFilterGroupSelected: (FilterGroup) -> Unit,
    private val onClearFilter: () -> Unit,
    private val refreshing: Boolean,
    private val onRefresh: () -> Unit,
    private val onBottomButtonClick: () -> Unit,
    private val uiState: SomeGlobalOrderListUiState,
    private val onItemClick: (OrderId) -> Unit,
    private val onLoadMore: () -> Unit,
    private val onItemDetailClick: (OrderId) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(DravonixColor.primary04),
        ) {
            HeaderContainer(
                usageSummary,
                modifier = Modifier.fillMaxWidth(),
                onHeaderClick,
                onFilterGroupSelected,
                onClearFilter,
            )
            SwipeRefresh(
                refreshing = refreshing,
                modifier = Modifier.weight(1f),
                onRefresh = onRefresh,
            ) {
                OrderListScreenContent(
                    uiState,
                    onItemClick,
                    onLoadMore,
                    onItemDetailClick
                )
            }
            BottomContainer(
                modifier = Modifier.fillMaxWidth(),
                onBottomButtonClick,
            )
        }
    }
}
