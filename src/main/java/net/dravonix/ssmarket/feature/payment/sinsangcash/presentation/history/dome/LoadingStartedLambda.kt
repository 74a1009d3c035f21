/*
 * Marks the view model loading and shows its refresh indicator, as loadHistory's Loading branch
 * does.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome

internal class LoadingStartedLambda(private val model: DomeSinsangCashHistoryViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        model.isLoading = true
        model.setRefreshing(true)
    }
}
