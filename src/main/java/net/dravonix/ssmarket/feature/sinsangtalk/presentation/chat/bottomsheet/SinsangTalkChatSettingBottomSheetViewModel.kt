/*
 * View model for the chat settings bottom sheet; it holds the chat API and the event key that the
 * close-chat callback emits.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.bottomsheet

import androidx.lifecycle.SavedStateHandle
import app.network.ChatApi
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SinsangTalkChatSettingBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val chatApi: ChatApi
) : BaseViewModel(savedStateHandle) {

    companion object {
        const val EVENT_TYPE_CLOSE_CHAT_SUCCEED = "EVENT_TYPE_CLOSE_CHAT_SUCCEED"
    }
}
