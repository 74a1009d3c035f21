/*
 * Shows a bottom sheet with a titled header and a scrollable list of media records, passing the
 * chosen record to every row. The header sits above a full-size LazyColumn, whose scope a private
 * helper fills with one option row per record, keyed by each record's remote key.
 */
package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.BottomSheetHeader

@Composable
fun BottomSheetListContent(
    items: ImmutableList<MediaRecord>,
    selected: MediaRecord,
    onClose: () -> Unit,
    onItemClick: (MediaRecord) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        BottomSheetHeader(
            title = stringResource(id = ResourceIds2.StringIds.loc_text_491),
            onClose = onClose
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            // Passes the LazyColumn receiver as the scope so the helper can add rows to it.
            listContent(items, selected, onItemClick, this)
        }
    }
}

private fun listContent(
    items: ImmutableList<MediaRecord>,
    selected: MediaRecord,
    onItemClick: (MediaRecord) -> Unit,
    scope: LazyListScope,
) {
    scope.items(
        count   =
            items.size,
        key = { index -> items[index].itemKey() },
        contentType = { null },
        itemContent = {
            BottomSheetOptionContent(
                item = items[it],
                selected = selected,
                onClick = onItemClick
            )
        }
    )
}

// Stable key of a record inside the lazy list.
private fun MediaRecord.itemKey(): Any {
    val fn1 = remoteKey
    return fn1
}
