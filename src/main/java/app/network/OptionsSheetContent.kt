/*
 * Keeps a sheet title, order items and two callbacks, and renders them inside a Column: a padded
 * title, then a lazily composed list with one row per item. Each row receives the click and
 * dismiss callbacks.
 */
package app.network

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

internal class OptionsSheetContent(
    private val title: String,
    private val items: ImmutableList<OrderUiModel>,
    private val onItemClick: (OrderUiModel) -> Unit,
    private val onDismiss: () -> Unit,
) {
    /**
     * Being a ColumnScope extension, it can only be called from within a Column's content lambda.
     */
    @Composable
    fun ColumnScope.Content() {
        SheetTitle(
            title = title,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        // The 24 dp bottom padding sits inside the scrollable content, so the last row scrolls
        // clear of the bottom edge.
        LazyColumn(
            contentPadding = PaddingValues(bottom = 24.dp)
        ) {
            // No key is given, so row state follows list position rather than item identity when
            // items change.
            items(items) { item ->
                ItemRow(
                    item,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    onItemClick,
                    onDismiss
                )
            }
        }
    }
}
