/*
 * Shows a single-button alert with a fixed localized title whenever state.isAlertVisible is true.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.AlertSingleButton

@Composable
fun SubscribeConfirmAlertDialog(
    state: SubscribeConfirmAlert
) {
    if (state.isAlertVisible) {
        // The OK button calls state.onClickOk, while dismissing the alert calls state.onDismiss,
        // so these two paths can behave differently.
        AlertSingleButton(
            title = stringResource(id = LocaleR.string.loc_retailmembership_171),
            okText = stringResource(id = LocaleR.string.loc_text_3085),
            onCloseClick = state.onClickOk,
            onDismissRequest = state.onDismiss
        )
    }
}
