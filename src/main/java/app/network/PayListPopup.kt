/*
 * Shows at most one dialog for the pay list. It is either a two-button confirmation whose message
 * comes from the selected carrying method, or a single-button alert that shows a dialog message.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.Alert
import net.dravonix.designsystem.component.AlertSingleButton

@Composable
fun PayListPopup(
    popupState: CarryingMethodState,
    dialogAction: DialogAction,
) {
    // Selection is checked first, so when both states are active only the confirmation shows and
    // the dialog message waits.
    if (popupState.selected) {
        // Dismissing outside the dialog calls onConfirm, the same as the right button, so only the
        // left button cancels.
        Alert(
            title = stringResource(id = StringIds.loc_text_2587),
            message = stringResource(id = popupState.method.popupContent),
            leftButtonText = stringResource(id = StringIds.loc_text_3085),
            rightButtonText = stringResource(id = StringIds.loc_text_2844),
            onDismissRequest = popupState.onConfirm,
            onLeftClick = popupState.onCancel,
            onRightClick = popupState.onConfirm,
        )
    } else if (dialogAction.message.isNotEmpty()) {
        // An empty message string suppresses this alert, and dismissing it or pressing its button
        // both run the same action.
        AlertSingleButton(
            title = dialogAction.message,
            message = "",
            buttonText = stringResource(id = StringIds.loc_text_3085),
            onDismissRequest = dialogAction.action,
            onClick = dialogAction.action,
        )
    }
}
