/*
 * Shows a two-button confirmation alert for approving, denying or cancelling a staff subscription.
 * It picks the localized title and body from state.type. Nothing is composed while state.isVisible
 * is false.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.Alert

/**
 * 직원구독 승인/거절/취소 확인 Alert
 */
@Composable
fun StaffConfirmAlert(
    state: StaffStatusAlertUiModel
) {
    if (state.isVisible) {
        // This when and the body's when both cover all three ConfirmType values with no else
        // branch, so a new value needs a branch in each.
        val title = when (state.type) {
            ConfirmType.APPROVAL -> stringResource(LocaleR.string.loc_text_2704)
            ConfirmType.DENIAL -> stringResource(LocaleR.string.loc_text_2682)
            ConfirmType.CANCEL -> stringResource(LocaleR.string.loc_text_2692)
        }
        
        val bodyText = when (state.type) {
            // The name is wrapped in literal double quotes before formatting, so a name A appears
            // as "A" in the body text.
            ConfirmType.APPROVAL -> stringResource(LocaleR.string.loc_retailmembership_120, "\"${state.name}\"")
            ConfirmType.DENIAL -> stringResource(LocaleR.string.loc_retailmembership_121, "\"${state.name}\"")
            ConfirmType.CANCEL -> stringResource(LocaleR.string.loc_retailmembership_119, "\"${state.name}\"")
        }
        
        // The left button and dismissing the alert both call onDismiss; only the right button
        // calls onConfirm.
        Alert(
            title = title,
            body = bodyText,
            leftButtonText = stringResource(LocaleR.string.loc_text_2844),
            rightButtonText = stringResource(LocaleR.string.loc_text_3085),
            onLeftClick = state.onDismiss,
            onRightClick = state.onConfirm,
            onDismissRequest = state.onDismiss
        )
    }
}
