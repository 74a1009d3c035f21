/*
 * Collects the fragment view model's eventFlow in the fragment's lifecycle scope and hands each
 * KeyedRequest, with the fragment, to TraderAdditionEventHandler.
 */
package net.dravonix.ssmarket.feature.some.featured.presentation

import app.network.KeyedRequest

internal object CollectEventFlowCoroutine {

    suspend fun collect(
        fragment: SomeHomePageFeaturedFragment,
    ) {
        fragment.onEachInLifecycleScope(fragment.viewModel.eventFlow) { event: KeyedRequest ->
            TraderAdditionEventHandler.handle(
                event = event,
                fragment = fragment,
            )
        }
    }
}
