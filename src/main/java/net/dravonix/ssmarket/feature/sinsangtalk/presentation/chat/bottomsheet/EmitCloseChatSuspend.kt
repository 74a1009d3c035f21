/*
 * Callback that ignores the ApiResponse2 it receives and launches the close-chat-succeeded keyed
 * event through the settings bottom sheet view model.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.bottomsheet

import app.network.ApiResponse2
import app.network.KeyedRequest

class EmitCloseChatSuspend(
    private val viewModel: SinsangTalkChatSettingBottomSheetViewModel
) : suspend (ApiResponse2) -> Unit {

    override suspend fun invoke(v: ApiResponse2) {
        viewModel.launchEmitEvent(KeyedRequest(SinsangTalkChatSettingBottomSheetViewModel.EVENT_TYPE_CLOSE_CHAT_SUCCEED))
    }
}
