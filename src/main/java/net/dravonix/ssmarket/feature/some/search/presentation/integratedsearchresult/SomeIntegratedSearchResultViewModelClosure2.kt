package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult

import app.network.OutfitRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the three event collections in sequence; the scope argument is never used.
 */
internal class SomeIntegratedSearchResultViewModelClosure2(
    private val repository: OutfitRepository,
    private val viewModel: SomeIntegratedSearchResultViewModel,
) : suspend (CoroutineScope) -> Unit {
    // Each flow is collected to completion before the next one is started.
    override suspend fun invoke(scope: CoroutineScope) {
        // A later flow is only collected once the earlier one completes, so a flow that never
        // completes keeps the ones after it from ever being collected.
        repository.firstEventFlow()
            .collect(SomeIntegratedSearchResultViewModelClosure2x1(viewModel))
        repository.secondEventFlow()
            .collect(SomeIntegratedSearchResultViewModelClosure2x3(viewModel))
        repository.thirdEventFlow()
            .collect(SomeIntegratedSearchResultViewModelClosure2x5(viewModel))
    }
}
