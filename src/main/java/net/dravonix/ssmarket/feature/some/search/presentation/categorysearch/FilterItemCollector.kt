/*
 * Forwards each non-null TabGroup emitted by a flow to the view model's upsertTabGroup and ignores
 * null emissions.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.categorysearch

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import kotlinx.coroutines.flow.FlowCollector

internal class FilterItemCollector(
    private val model: SomeGoodsListSearchCategoryViewModel
) : FlowCollector<TabGroup?> {

    override suspend fun emit(value: TabGroup?) {
        // On null this collector makes no call, so the model is left as it was.
        if (value != null) {
            model.upsertTabGroup(value)
        }
    }
}
