/*
 * Gives the chat-settings bottom sheet its ChatSettingRepository and a responseLiveData that
 * StateCollector fills with the ApiResponse from each finished request.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.settingbottomsheet

import androidx.lifecycle.MutableLiveData
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ApiResponse
import x.ChatSettingRepository
import app.network.Inject
import x.ViewModelParams

class SinsangTalkChatSettingBottomSheetViewModel
@Inject constructor(
    params: ViewModelParams,
    val repository: ChatSettingRepository
): BaseViewModel(params) {
    val responseLiveData = MutableLiveData<ApiResponse?>()
}
