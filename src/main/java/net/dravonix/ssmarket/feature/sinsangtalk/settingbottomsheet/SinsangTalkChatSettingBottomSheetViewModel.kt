package net.dravonix.ssmarket.feature.sinsangtalk.settingbottomsheet

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.ApiResponse
import x.ChatSettingRepository
import x.Inject
import x.MutableLiveData2
import x.ViewModelParams

class SinsangTalkChatSettingBottomSheetViewModel
@Inject constructor(
    params: ViewModelParams,
    val repository: ChatSettingRepository
): BaseViewModel(params) {
    // Holds the latest ApiResponse from either success or failure; null when the state carried
    // none.
    val responseLiveData = MutableLiveData2<ApiResponse?>()
}
