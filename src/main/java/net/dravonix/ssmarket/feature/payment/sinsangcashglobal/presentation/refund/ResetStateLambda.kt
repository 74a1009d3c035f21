package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

import app.network.ContentParcel

/**
 * Coroutine callback that clears refreshing and zeroes both the refundable amount and the balance; content is not
 * read.
 */
internal class ResetStateLambda(
    private val viewModel: SomeSinsangCashGlobalRefundViewModel
) : suspend (ContentParcel) -> Unit {
    override suspend fun invoke(content: ContentParcel) {
        viewModel.isRefreshing = false

        val state = viewModel.mutableRegion

        // Retry loop, so a concurrent state change is not overwritten.
        do {
            val stateValue = state.value
            val updatedState = stateValue.copy(
                elapsed = 0L,
                balance = 0L
            )
        } while (!state.compareAndSet(stateValue, updatedState))
    }
}
