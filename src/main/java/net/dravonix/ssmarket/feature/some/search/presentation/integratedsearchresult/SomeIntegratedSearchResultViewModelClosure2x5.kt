package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult

import app.network.FilterGroup
import kotlinx.coroutines.flow.FlowCollector

/**
 * Null emissions are dropped, so selectFilter only ever receives a non-null group.
 */
internal class SomeIntegratedSearchResultViewModelClosure2x5(
    private val viewModel: SomeIntegratedSearchResultViewModel
) : FlowCollector<FilterGroup?> {

    override suspend fun emit(value: FilterGroup?) {
        if (value != null) {
            viewModel.selectFilter(value)
        }
    }
}
