/*
 * Clears the loading flag and refresh indicator and publishes the received content to
 * contentState; unlike ResultUpdateAndReloadLambda, it never starts another load.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome

import app.network.ContentParcel

internal class ResultUpdateLambda(private val model: DomeSinsangCashHistoryViewModel) : suspend (ContentParcel) -> Unit {
    override suspend fun invoke(content: ContentParcel) {
        model.isLoading = false
        model.setRefreshing(false)
        model.contentState.value = content
    }
}
