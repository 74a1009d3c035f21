/*
 * Clears the loading state, publishes the received content to contentState, then starts another
 * history load.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome

import app.network.ContentParcel

internal class ResultUpdateAndReloadLambda(private val model: DomeSinsangCashHistoryViewModel) : suspend (ContentParcel) -> Unit {
    override suspend fun invoke(content: ContentParcel) {
        model.isLoading = false
        model.setRefreshing(false)
        model.contentState.value = content
        // The new request is only made while loadingInfo is still MORE.
        model.loadHistory()
    }
}
