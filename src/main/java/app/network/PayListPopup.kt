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
    // The carrying-method alert takes precedence; the single-button dialog shows only when that
    // alert is hidden, so both never appear together.
    if (popupState.showAlert) {
        // Dismissing by back press or outside tap runs onConfirm, not onDismiss, so it is treated
        // as a confirm.
        Alert(
            title = stringResource(id = StringIds.loc_text_2587),
            message = stringResource(id = popupState.popupInfo.popupContent),
            confirmText = stringResource(id = StringIds.loc_text_2844),
            dismissText = stringResource(id = StringIds.loc_text_3085),
            onConfirm = popupState.onConfirm,
            onDismiss = popupState.onDismiss,
            onDismissRequest = popupState.onConfirm,
        )
    } else if (dialogAction.showSingleButton) {
        AlertSingleButton(
            title = dialogAction.message,
            buttonText = stringResource(id = StringIds.loc_text_3085),
            onClose = dialogAction.onConfirm,
            onDismissRequest = dialogAction.onConfirm,
        )
    }
}
