package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult

import app.network.FilterGroup
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each emitted group to the view model as a building filter update.
 */
internal class SomeIntegratedSearchResultViewModelClosure2x3(
    private val viewModel: SomeIntegratedSearchResultViewModel
) : FlowCollector<FilterGroup> {

    override suspend fun emit(value: FilterGroup) {
        viewModel.updateFilter(FilterGroup.FilterType.Building, value)
    }
}
