package net.dravonix.ssmarket.feature.some.stock.presentation.expiration.detail

import app.network.ExpirationDetail
import app.ExpirationList

// Clears the loading flag whenever a list arrives.
class ResetLoadingSuspendLambda(
    private val detail: ExpirationDetail
) : suspend (ExpirationList) -> Unit {

    /**
     * The list argument is never read, so an empty list still clears the flag.
     */
    override suspend fun invoke(list: ExpirationList) {
        detail.isLoading.value = false
    }
}
