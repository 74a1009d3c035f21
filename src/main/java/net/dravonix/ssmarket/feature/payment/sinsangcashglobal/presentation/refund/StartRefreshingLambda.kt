/*
 * Coroutine callback with no argument that marks the view model as refreshing, the same as
 * ShowRefreshingLambda.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

internal class StartRefreshingLambda(
    private val viewModel: SomeSinsangCashGlobalRefundViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.isRefreshing = true
    }
}
