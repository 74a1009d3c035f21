/*
 * Runs as a suspend block on a CoroutineScope. It pulls the category, building and made-in-country
 * tab-group flows from the filter data provider in that order. Each flow's emissions go to a
 * collector object wrapping the view model. The scope argument is not used.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import kotlinx.coroutines.CoroutineScope

internal class SomeIntegratedSearchResultViewModelClosure2(
    private val repository: FilterDataProviderV2,
    private val viewModel: SomeIntegratedSearchResultViewModel,
) : suspend (CoroutineScope) -> Unit {
    // Each flow is collected to completion before the next one is started.
    override suspend fun invoke(scope: CoroutineScope) {
        repository.createSomeCategoryTabGroup()
            .collect(SomeIntegratedSearchResultViewModelClosure2x1(viewModel))
        repository.createBuildingTabGroup()
            .collect(SomeIntegratedSearchResultViewModelClosure2x3(viewModel))
        repository.createMadeInCountryTabGroup()
            .collect(SomeIntegratedSearchResultViewModelClosure2x5(viewModel))
    }
}
