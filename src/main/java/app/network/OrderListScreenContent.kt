/*
 * Captures a uiState and three callbacks at construction, and its composable invoke renders
 * OrderListContainer full-size with uiState.items as the table.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class OrderListScreenContent(
    private val uiState: GlobalOrderListUiState,
    private val onDateChange: (Long) -> Unit,
    private val onRefresh: () -> Unit,
    private val onFilterChange: (FilterGroup) -> Unit
) {
    /**
     * Properties are fixed vals, so showing new state needs a new instance; invoke reads them on
     * each composition.
     */
    @Composable
    operator fun invoke() {
        val modifier = Modifier.fillMaxSize()
        OrderListContainer(
            table = this.uiState.items,
            modifier = modifier,
            onDateChange = this.onDateChange,
            onRefresh = this.onRefresh,
            onFilterChange = this.onFilterChange
        )
    }
}
