/*
 * Forwards each collected TabGroup to the view model's upsertOrRemoveTabGroup under the Category
 * type, so the category tab follows the collected flow.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import kotlinx.coroutines.flow.FlowCollector

internal class SomeIntegratedSearchResultViewModelClosure2x1(
    private val viewModel: SomeIntegratedSearchResultViewModel
) : FlowCollector<TabGroup> {

    override suspend fun emit(value: TabGroup) {
        viewModel.upsertOrRemoveTabGroup(TabGroup.Type.Category, value)
    }
}
