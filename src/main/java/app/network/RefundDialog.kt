/*
 * Single-button alert with a localized button label whose click goes through ConditionalAction.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties

import net.dravonix.designsystem.component.AlertSingleButton

@Composable
fun RefundDialog(
    title: String,
    message: String,
    enabled: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    AlertSingleButton(
        title = title,
        message = message,
        buttonText = stringResource(R.string.loc_text_3085),
        onClick = remember(enabled, onConfirm, onDismiss) { ConditionalAction(enabled, onConfirm, onDismiss) },
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    )
}
