/*
 * A suspend function object that, given a scope, starts one coroutine through CoroutineLauncher in
 * which CollectEventFlowCoroutine collects the fragment's events.
 */
package net.dravonix.ssmarket.feature.some.featured.presentation

import app.network.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope

internal class ObserveLifecycleCoroutine(
    private val fragment: SomeHomePageFeaturedFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineLauncher.launch(scope) {
            CollectEventFlowCoroutine.collect(
                fragment = fragment,
            )
        }
    }
}
