/*
 * Draws the receipts list inside the common scaffold, which takes the refresh flag and the refresh
 * callback. Only the ImageRow entries of the state are listed. Each appears as a full-width
 * clickable title that passes the row back through onSelect.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.layout.CommonScaffoldCompose

@Composable
internal fun CreditReceiptsScreen(
    uiState: ReceiptListState,
    refreshing: Boolean = false,
    onRefresh: () -> Unit = {},
    onLoad: () -> Unit = {},
    onSelect: (ImageRow) -> Unit = {},
) {
    CommonScaffoldCompose(
        modifier = Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04),
        topBar = ReceiptScreenSingletons.topBar,
        isRefreshing = refreshing,
        onRefresh = onRefresh,
        content = {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // The activity filters with the same rule, so a tapped row's order among the
                // listed rows equals the position the activity computes for the detail screen.
                items(uiState.items.filterIsInstance<ImageRow>()) { row ->
                    Text(
                        text = row.title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSelect(row) },
                    )
                }
            }
        },
    )
}
