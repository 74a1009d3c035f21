/*
 * Turns each ResultWrapper from a version fetch into an update of the view model's versionInfo.
 * Success and failure both publish their data.
 */
package net.dravonix.ssmarket.feature.common.appversion.presentation

import app.network.AppInfoResponse
import app.network.ResultWrapper

internal class VersionInfoCollector(
    private val viewModel: AppVersionInfoViewModel
) : suspend (ResultWrapper<AppInfoResponse>) -> Unit {

    override suspend fun invoke(
        result: ResultWrapper<AppInfoResponse>
    ) {
        when (result) {
            // Nothing is published while the request is still loading
            ResultWrapper.Loading -> Unit
            is ResultWrapper.Success -> {
                // LiveData's value setter must run on the main thread, so this collector has to be
                // invoked there.
                viewModel.versionInfo.value = result.data
            }
            is ResultWrapper.Failure -> {
                viewModel.versionInfo.value = result.data
            }
        }
    }

}
