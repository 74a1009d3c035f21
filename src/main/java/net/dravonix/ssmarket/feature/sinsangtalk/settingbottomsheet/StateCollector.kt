/*
 * Routes ResultState values into the view model's responseLiveData and can be passed wherever a
 * suspend (ResultState) -> Unit is expected.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.settingbottomsheet

import app.network.ApiResponse
import x.ResultState
import x.ResultState.Failure
import x.ResultState.Loading
import x.ResultState.Success

class StateCollector(
    private val viewModel: SinsangTalkChatSettingBottomSheetViewModel
) : suspend (ResultState) -> Unit {
    override suspend fun invoke(state: ResultState) {
        // Loading leaves the LiveData untouched, while Success and Failure both publish their
        // payload, which may be null. Setting value directly requires the main thread.
        when (state) {
            is Loading ->{
                // do nothing
            }
            is Success -> {
                val response = state.value as ApiResponse?
                viewModel.responseLiveData.value = response
            }
            is Failure -> {
                val response = state.error as ApiResponse?
                viewModel.responseLiveData.value = response
            }
        }
    }
}
