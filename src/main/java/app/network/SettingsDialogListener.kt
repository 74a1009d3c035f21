/*
 * Handles the alert dialog's buttons for the chat settings bottom sheet. The left button dismisses
 * the sheet, while the right button deletes the sheet's channel through the view model's API
 * result handler.
 */
package app.network

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.bottomsheet.EmitCloseChatSuspend
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.bottomsheet.EmitSnackBarSuspend

class SettingsDialogListener internal constructor(
    private val fragment: SinsangTalkChatSettingBottomSheet,
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onLeftButtonClicked() {
        // Allowing state loss lets the sheet close even after its state was saved, where a plain
        // dismiss would throw.
        fragment.dismissAllowingStateLoss()
    }
    override fun onRightButtonClicked() {
        // Leaves the room; closes the chat on success, shows a snackbar on failure.
        with(fragment.viewModel) {
            onApiResultInViewModelScope(
                chatApi.deleteChannel(fragment.channelId),
                onSuccess = EmitCloseChatSuspend(this),
                onFailure = EmitSnackBarSuspend(this),
            )
        }
    }
}
