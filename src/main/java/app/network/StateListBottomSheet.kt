/*
 * Lays out a bottom sheet that lists string options. A header with the title and a close action
 * sits on top. Below it, a lazy column fills the remaining height. The column's content is built
 * from the items, the selected value and the selection callback.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.BottomSheetHeader

@Composable
internal fun StateListBottomSheetContent(
    title: String,
    onClose: () -> Unit,
    items: ImmutableList<String>,
    selected: String,
    onSelect: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BottomSheetHeader(
            title = title,
            modifier = Modifier.fillMaxWidth(),
            onClose = onClose,
        )

        // Remembered on items, onSelect and selected, so a new selection rebuilds the content
        // builder, while unchanged inputs reuse it.
        val mapper = remember(items, onSelect, selected) {
            ItemListBuilder(
                items = items,
                onSelect = onSelect,
                selected = selected,
            )
        }

        // weight(1f) gives the list all the height the header leaves, so the list scrolls inside
        // the sheet.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            content = mapper,
        )
    }
}
