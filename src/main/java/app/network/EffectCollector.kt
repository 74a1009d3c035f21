/*
 * Suspends while collecting the fragment view model's event flow, passing each event to an
 * EffectEmitter for that fragment.
 */
package app.network

import kotlinx.coroutines.CoroutineScope

class EffectCollector(
    private val fragment: DomeOrderListSoPlusFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.eventFlow.collect(EffectEmitter(fragment))
    }
}
