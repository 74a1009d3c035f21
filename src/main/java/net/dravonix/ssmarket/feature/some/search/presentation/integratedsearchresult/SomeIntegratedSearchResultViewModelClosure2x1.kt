package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult

import app.network.FilterGroup
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each emitted group to the view model as a category filter update.
 */
internal class SomeIntegratedSearchResultViewModelClosure2x1(
    private val viewModel: SomeIntegratedSearchResultViewModel
) : FlowCollector<FilterGroup> {

    override suspend fun emit(value: FilterGroup) {
        viewModel.updateFilter(FilterGroup.FilterType.Category, value)
    }
}
