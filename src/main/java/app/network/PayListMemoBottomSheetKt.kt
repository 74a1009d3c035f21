/*
 * Shows the memo list in a bottom sheet with a fixed localized title. It passes the selection and
 * both callbacks to MemoSheetContent, which highlights the selected string and routes taps.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.BottomSheet

@Composable
fun PayListMemoBottomSheet(
    selected: String,
    items: ImmutableList<String>,
    onDismiss: () -> Unit,
    onItemClick: (String) -> Unit,
    onClick: () -> Unit
) {
    val title = "${stringResource(R.string.loc_text_2117)}"
    BottomSheet(
        onDismiss = onDismiss,
        title = title,
        content = MemoSheetContent(items, selected, onItemClick, onClick)
    )
}
