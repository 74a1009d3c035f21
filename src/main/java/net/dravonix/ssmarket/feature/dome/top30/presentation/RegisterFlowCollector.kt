/*
 * Handles each state of the automatic registration flow. Loading marks the ViewModel busy, and
 * Success or Failure clears the flag and posts the response to registerResponse.
 */
package net.dravonix.ssmarket.feature.dome.top30.presentation

import app.network.ApiResponse
import shared.FeatureResources
import app.network.ResultWrapper
import app.network.ToastUtil

internal class RegisterFlowCollector(
    private val viewModel: DomeTop30ManageViewModel
) : suspend (ResultWrapper<ApiResponse>) -> Unit {

    override suspend fun invoke(it: ResultWrapper<ApiResponse>) {
        if (it is ResultWrapper.Loading) {
            viewModel.isRefreshing = true
        } else if (it is ResultWrapper.Success) {
            // A toast always appears on success: the server's message when it has one, otherwise
            // the fixed completion text.
            viewModel.isRefreshing = false
            (if (it.data.meta.message.isNotEmpty())
                ToastUtil.show(it.data.meta.message, false) else
                ToastUtil.show(FeatureResources.Strings.toast_complete_myTop30AutoRegister))
            viewModel.registerResponse.value = it.data
        } else if (it is ResultWrapper.Failure) {
            viewModel.isRefreshing = false
            viewModel.registerResponse.value = it.response
        }
    }
}
