/*
 * Passes every TabGroup emitted by a flow, null included, to the view model's
 * upsertOrRemoveTabGroup under the Building type.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.categorysearch

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import kotlinx.coroutines.flow.FlowCollector

internal class BuildingStateCollector(
    private val model: SomeGoodsListSearchCategoryViewModel
) : FlowCollector<TabGroup?> {

    /**
     * Null is forwarded as is, unlike the collectors that drop it.
     */
    override suspend fun emit(value: TabGroup?) {
        model.upsertOrRemoveTabGroup(TabGroup.Type.Building, value)
    }
}
