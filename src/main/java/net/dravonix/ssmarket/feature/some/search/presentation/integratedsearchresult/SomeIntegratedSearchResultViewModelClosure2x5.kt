package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import kotlinx.coroutines.flow.FlowCollector

/**
 * Null emissions are dropped, so upsertTabGroup only ever receives a non-null group.
 */
internal class SomeIntegratedSearchResultViewModelClosure2x5(
    private val viewModel: SomeIntegratedSearchResultViewModel
) : FlowCollector<TabGroup?> {

    override suspend fun emit(value: TabGroup?) {
        if (value != null) {
            viewModel.upsertTabGroup(value)
        }
    }
}
