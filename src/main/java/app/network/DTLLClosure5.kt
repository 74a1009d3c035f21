/*
 * Hands two count collectors to CoroutineLauncher.launch with the given scope, keeping the
 * fragment in step with its view model's count values.
 */
package app.network

import kotlinx.coroutines.CoroutineScope

internal class DTLLClosure5(
    private val fragment: SinsangDeliveryFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineLauncher.launch(scope) {
            fragment.viewModel.countFlow.collect { count ->
                if (fragment.isReady() && fragment.matchesCount(count)) {
                    fragment.onCountMatched()
                }
            }
        }
        CoroutineLauncher.launch(scope) {
            // Each value from countSource is forwarded unchanged to the fragment's count receiver.
            fragment.viewModel.countSource.asFlow().collect { count ->
                fragment.countReceiver().receive(count)
            }
        }
    }
}
