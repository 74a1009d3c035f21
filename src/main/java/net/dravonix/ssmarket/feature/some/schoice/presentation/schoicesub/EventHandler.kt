package net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub

import app.network.ResultWrapper

@Suppress("ktlint", "detekt")
internal class EventHandler(private val model: SChoiceSubViewModel) : suspend (ResultWrapper) -> Unit {
    override suspend fun invoke(result: ResultWrapper) {
        // Loading sets the refreshing flag and Failure clears it; Success only publishes the data
        // and leaves the flag unchanged.
        when (result) {
            //showLoading
            ResultWrapper.Loading -> model.isRefreshing = true

            is ResultWrapper.Success -> model.pageResult.value = result.data

            //hideLoading
            is ResultWrapper.Failure -> model.isRefreshing = false
        }
    }
}
