/*
 * Acts as a suspend callback for banner results: only a Success writes its data into the view
 * model's topRollingResult, while Loading and Failure leave the last published banner untouched.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import app.network.BannerSection
import app.network.ResultWrapper

internal class BannerStateCollector(
    private val viewModel: SomeHomePageTotalViewModel,
) : suspend (ResultWrapper<BannerSection>) -> Unit {

    override suspend fun invoke(result: ResultWrapper<BannerSection>) {
        when (result) {
            is ResultWrapper.Loading -> Unit

            is ResultWrapper.Success -> {
                viewModel.topRollingResult.value = result.data
            }

            is ResultWrapper.Failure -> Unit
        }
    }
}
