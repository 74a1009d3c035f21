/*
 * Forwards each non-null TabGroup from a flow to the view model's upsertTabGroup, doing nothing
 * when the flow emits null.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.categorysearch

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import kotlinx.coroutines.flow.FlowCollector

internal class NullableItemCollector(
    private val model: SomeGoodsListSearchCategoryViewModel
) : FlowCollector<TabGroup?> {

    override suspend fun emit(value: TabGroup?) {
        // Null is skipped, not passed on as a removal.
        if (value != null) {
            model.upsertTabGroup(value)
        }
    }
}
