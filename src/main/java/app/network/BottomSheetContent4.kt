/*
 * Renders the body of a bottom sheet: a header whose close action calls onClose, then a lazily
 * built list with one row per string in items. Each row is drawn by OptionItemContent, which
 * receives the whole list, the label and onItemClick. The caller's modifier is applied to the
 * outer column together with the primary04 background.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.ImmutableList

import net.dravonix.designsystem.component.BottomSheetHeader
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun BottomSheetContent(
    onClose: () -> Unit,
    items: ImmutableList<String>,
    label: String,
    onItemClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.background(DravonixColor.primary04)) {
        // The header title is a fixed string resource, so label only reaches the rows.
        BottomSheetHeader(
            stringResource(R.string.loc_globaljoin_5),
            Modifier.fillMaxWidth(),
            onClose,
        )

        LazyColumn {
            // ImmutableList extends List, so this cast always succeeds and gives the index-based
            // helpers a plain List.
            val list = items as List<String>
            // One row per option, no item keys; each row gets the whole list, the selected value and the click callback
            items(
                list.size,
                null,
                IndexedItemMapper(NullResultFunction, list),
                composableLambdaInstance(802480018, true, OptionItemContent(list, label, onItemClick))
                    as @Composable LazyItemScope.(Int) -> Unit,
            )
        }
    }
}
