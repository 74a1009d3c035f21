/*
 * Forwards each non-null TabGroup from a flow to the view model's upsertTabGroup, and emits
 * nothing to it for null.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.categorysearch

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import kotlinx.coroutines.flow.FlowCollector

internal class NullableResultCollector(
    private val model: SomeGoodsListSearchCategoryViewModel
) : FlowCollector<TabGroup?> {

    override suspend fun emit(value: TabGroup?) {
        // The body matches the other three null-skipping collectors.
        if (value != null) {
            model.upsertTabGroup(value)
        }
    }
}
