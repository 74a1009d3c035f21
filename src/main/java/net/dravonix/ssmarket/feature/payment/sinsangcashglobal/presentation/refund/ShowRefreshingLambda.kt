/*
 * Coroutine callback with no argument that sets the view model's refreshing flag on every call.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

internal class ShowRefreshingLambda(
    private val viewModel: SomeSinsangCashGlobalRefundViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.isRefreshing = true
    }
}
