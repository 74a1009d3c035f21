package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

import app.network.ContentParcel

internal class PollTimeLambda(
    private val viewModel: SomeSinsangCashGlobalRefundViewModel
) : suspend (ContentParcel) -> Unit {
    override suspend fun invoke(content: ContentParcel) {
        viewModel.isRefreshing = false

        // The refundable cash; the balance goes with it.
        val pollTime = content.content.refundableCash

        // A refundable amount below 1000 (e.g. 999) is stored as 0 and the remittance notice
        // shows; 1000 or more is kept as is.
        if (pollTime < 1000L) {
            val state = viewModel.mutableRegion

            // Retries the copy until compareAndSet succeeds against the value it was built from.
            do {
                val stateValue = state.value
                val updatedState = stateValue.copy(
                    elapsed = 0L,
                    balance = content.content.nowCash
                )
            } while (!state.compareAndSet(stateValue, updatedState))

            // Runs after the state update, so the stored amount is already 0 when the notice
            // shows.
            viewModel.updateRemittanceInfo()

        } else {
            val state = viewModel.mutableRegion

            do {
                val stateValue = state.value
                val updatedState = stateValue.copy(
                    elapsed = pollTime,
                    balance = content.content.nowCash
                )
            } while (!state.compareAndSet(stateValue, updatedState))
        }
    }
}
