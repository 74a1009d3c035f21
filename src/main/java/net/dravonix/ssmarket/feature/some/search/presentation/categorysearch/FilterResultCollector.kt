/*
 * Forwards each non-null TabGroup emitted by a flow to the view model's upsertTabGroup, skipping
 * null emissions.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.categorysearch

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import kotlinx.coroutines.flow.FlowCollector

internal class FilterResultCollector(
    private val model: SomeGoodsListSearchCategoryViewModel
) : FlowCollector<TabGroup?> {

    override suspend fun emit(value: TabGroup?) {
        // No type is passed here, so whatever the TabGroup itself carries goes to upsertTabGroup.
        if (value != null) {
            model.upsertTabGroup(value)
        }
    }
}
