package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

import app.network.ContentParcel

internal class PollTimeLambda(
    private val viewModel: SomeSinsangCashGlobalRefundViewModel
) : suspend (ContentParcel) -> Unit {
    override suspend fun invoke(content: ContentParcel) {
        viewModel.isRefreshing = false

        val pollTime = content.settings().pollTime()

        // A poll time below 1000 ms (e.g. 999) is stored as 0 and polling stops; 1000 or more is
        // kept as is.
        if (pollTime < 1000L) {
            val state = viewModel.state

            // Retries the copy until compareAndSet succeeds against the value it was built from.
            do {
                val stateValue = state.value
                val updatedState = stateValue.copy(
                    pollTime = 0L,
                    delay = content.settings().delay()
                )
            } while (!state.compareAndSet(stateValue, updatedState))

            // Runs after the state update, so the stored poll time is already 0 when polling
            // stops.
            viewModel.stopPolling()

        } else {
            val state = viewModel.state

            do {
                val stateValue = state.value
                val updatedState = stateValue.copy(
                    pollTime = pollTime,
                    delay = content.settings().delay()
                )
            } while (!state.compareAndSet(stateValue, updatedState))
        }
    }
}
