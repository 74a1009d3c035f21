/*
 * Applies each state of a marketing-setting load to the view model: Loading, Success and Failure
 * each set the refresh indicator, and Success copies the push and SMS consent flags into the view
 * model's LiveData.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.marketingsetting

import x.MarketingSettingResponse
import x.ResultState

internal class MarketingSettingStateHandler(
    private val viewModel: SinsangTalkMarketingSettingViewModel
) : suspend (ResultState<*>) -> Unit {

    override suspend fun invoke(state: ResultState<*>) {
        when (state) {
            ResultState.Loading ->
                viewModel.setRefreshing(true)

            is ResultState.Success -> {
                viewModel.setRefreshing(false)

                (state.data as MarketingSettingResponse).agreement.run {
                    viewModel.pushAgreement.value = push
                    viewModel.smsAgreement.value = sms
                }
            }

            is ResultState.Failure -> {
                viewModel.setRefreshing(false)
                // Failure is expected to carry a MarketingSettingResponse too, and its meta
                // message becomes the toast.
                viewModel.emitToast((state.data as MarketingSettingResponse).meta.message)
            }

            else -> {}
        }
    }
}
