/*
 * A suspend callback that turns each network result for a page into view-model state changes.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub

import app.network.PageResult
import app.network.ResultWrapper

@Suppress("ktlint", "detekt")
internal class EventHandler(private val model: SChoiceSubViewModel) : suspend (ResultWrapper<PageResult>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<PageResult>) {
        // Success only posts the page to pageResult and leaves the refreshing flag as it is; only
        // Loading and Failure change that flag.
        when (result) {
            //showLoading
            ResultWrapper.Loading -> model.setRefreshing(true)

            is ResultWrapper.Success -> model.pageResult.value = result.data

            //hideLoading
            is ResultWrapper.Failure -> model.setRefreshing(false)
        }
    }
}
