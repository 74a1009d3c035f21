/*
 * Turns chat-setting API results into UI signals for the settings bottom sheet: a successful close
 * emits a FilterEvent tagged with a fixed type string, and any response shows a snackbar with the
 * server message, falling back to a localized string when that message is empty.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.settingbottomsheet

import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ApiResponse
import resources.AppResources.StringKeys
import x.ChatSettingRepository
import x.ConstructorInjection
import x.FilterEvent

class SinsangTalkChatSettingBottomSheetViewModel @ConstructorInjection constructor(
    handle: SavedStateHandle,
    @JvmField val repository: ChatSettingRepository,
) : BaseViewModel(handle) {

    /**
     * @description 채팅방 닫기 성공 시 액션 처리
     * @param response
     */
    fun emitCloseChatSucceed(response: ApiResponse) {
        launchEmitEvent(FilterEvent(EVENT_TYPE_CLOSE_CHAT_SUCCEED))
    }

    /**
     * @description 응답 메시지 스낵바 처리
     * @param response
     */
    fun emitResponseSnackBar(response: ApiResponse) {
        if (response.meta.message().isNotEmpty()) {
            emitSnackBar(response.meta.message())
        } else {
            emitSnackBar(StringKeys.loc_text_2742)
        }
    }

    companion object {
        /**
         * The type carried by the close-chat FilterEvent; any receiver must compare against this
         * same value.
         */
        const val EVENT_TYPE_CLOSE_CHAT_SUCCEED = "EVENT_TYPE_CLOSE_CHAT_SUCCEED"
    }
}
