/*
 * Holds the title, selection flag, options and callbacks for an option-list sheet. It draws them
 * as a padded title followed by a lazily built list of option rows.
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

class OrderListBottomSheetContent(
    val title: String,
    val selected: Boolean,
    val options: ImmutableList<OptionItem>,
    val onSelect: (OptionItem) -> Unit,
    val onDismiss: () -> Unit,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        OptionListTitle(title, selected, modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 4.dp))

        LazyColumn(
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 24.dp),
        ) {
            // A null contentType puts every row in one reuse pool. With no key given, rows are
            // tracked by position.
            items(options, contentType = { null }) {
                OptionListItem(item = it, onSelect = onSelect, onDismiss = onDismiss)
            }
        }
    }
}
