/*
 * Applies each SettingResult to the marketing-setting view model: Loading raises the refresh flag,
 * Success clears it and copies both agreement flags, Failure clears it and shows the error message
 * as a toast.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.marketingsetting

import common.SettingResult

/**
 * Because it implements suspend (SettingResult) -> Unit, an instance can be passed directly
 * wherever such a handler is expected.
 */
internal class SettingEventCollector(
    private val model: SinsangTalkMarketingSettingViewModel,
) : suspend (SettingResult) -> Unit {
    override suspend fun invoke(result: SettingResult) {
        when (result) {
            SettingResult.Loading -> {
                model.isRefreshing = true
            }
            is SettingResult.Success -> {
                model.isRefreshing = false
                model.marketingAgreeStatus.value = result.data.agreement.marketing
                model.pushAgreeStatus.value = result.data.agreement.push
            }
            is SettingResult.Failure -> {
                model.isRefreshing = false
                model.emitToast(result.error.meta.message)
            }
        }
    }
}
