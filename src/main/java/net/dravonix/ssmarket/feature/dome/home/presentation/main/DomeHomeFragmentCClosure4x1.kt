/*
 * Coroutine body that collects the view model's event flow and hands every event to
 * DomeHomeEventCollector until the flow ends or the coroutine is cancelled.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import kotlinx.coroutines.CoroutineScope

internal class DomeHomeFragmentCClosure4x1(private val fragment: DomeHomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.eventFlow.collect(DomeHomeEventCollector(fragment))
    }
}
