/*
 * Shows order methods in a bottom sheet whose title is a localized label followed by the item
 * count in parentheses, for example "label (3)" for three items. Selections pass through
 * OrderMethodSheetContent to onItemSelected.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

import net.dravonix.ssmarket.R

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.BottomSheet

@Composable
fun OrderMethodBottomSheet(
    items: ImmutableList<OrderMethodUiModel>,
    onDismiss: () -> Unit,
    onItemSelected: (OrderMethodUiModel) -> Unit,
) {
    val text = stringResource(R.string.loc_text_2587)
    val count = items.size
    BottomSheet(
        onDismiss = onDismiss,
        title = "$text ($count)",
        content = OrderMethodSheetContent(items, onItemSelected)
    )
}
