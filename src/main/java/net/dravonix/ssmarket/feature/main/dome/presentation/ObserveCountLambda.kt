package net.dravonix.ssmarket.feature.main.dome.presentation

import app.network.StoreInfoWrapper

/**
 * Passes the count held by a store state on to the view model's value sink.
 */
private class ObserveCountLambda(
    private val model: DomeMainViewModel,
) {
    suspend operator fun invoke(p: StoreInfoWrapper) {
        // toInt truncates a count beyond the Int range instead of failing.
        val i = p.info().count().toInt()
        model.valueSink.setLevelCount(i)
    }
}
