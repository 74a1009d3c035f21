/*
 * Clears the refreshing flag when a refund account result arrives; unlike UpdateStateLambda, it
 * ignores the account and leaves the form unchanged.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

import app.network.RefundAccountWrapper

internal class StopRefreshingLambda(
    private val viewModel: SomeSinsangCashGlobalRefundViewModel
) : suspend (RefundAccountWrapper) -> Unit {
    override suspend fun invoke(accountWrapper: RefundAccountWrapper) {
        viewModel.isRefreshing = false
    }
}
