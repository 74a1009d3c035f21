package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

/**
 * Suspending callable that stores a token in the view model's tokenState, retrying until the write
 * lands over the value just read.
 */
internal class PollUntilAcceptedLambda(
    private val viewModel: SSDCartFragmentViewModel,
) : suspend (String) -> Unit {
    override suspend operator fun invoke(token: String) {
        val stateFlow = viewModel.tokenState
        // Retry until the compare-and-set replaces the value read just before.
        do {
            val current = stateFlow.currentValue()
        } while (!stateFlow.compareAndSet(current, token))
    }
}
