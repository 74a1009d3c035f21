/*
 * Shows the share, edit and delete icons for the credit detail top bar, only when the status is
 * Ready, and hands each tap to its callback.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import app.network.Status2 as Status

@Composable
internal fun ActionIconsRow(
    state: CreditDetailState,
    onShareClick: () -> Unit,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    // Returning early leaves the bar empty in any other status, so none of the three callbacks can
    // fire before the detail is ready.
    if (state.state != Status.Ready) return

    Icon(
        id = R.drawable.ic_share_2,
        size = 24.dp,
        onClick = onShareClick,
    )

    Icon(
        id = R.drawable.ic_edit_line,
        size = 24.dp,
        onClick = onEditClick,
    )

    Icon(
        id = R.drawable.ic_trash,
        size = 24.dp,
        onClick = onDeleteClick,
    )
}
