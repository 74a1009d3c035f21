/*
 * Collector that applies one ClothesLength tab-group result to lists shared with its caller,
 * mutating them in place; when the state already has that group, a non-null value leaves both
 * lists untouched.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.BottomChip
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.upsert

internal class FilterBottomSheetViewModelV2UpdateCategoryRelatedTabGroupClosure1x1x4(
    private val state: FilterBottomSheetViewModelState,
    private val updatedTabGroups: MutableList<TabGroup>,
    private val updatedBottomChips: MutableList<BottomChip>,
) : FlowCollector<TabGroup?> {
    // Adds the group only if the state has no ClothesLength group yet; a null group drops that tab and its chips.
    override suspend fun emit(value: TabGroup?) {
        // Example: if the state has a ClothesLength group and the value is non-null, the upsert is
        // skipped; if the value is null, both lists lose their ClothesLength entries either way.
        if (
            value == null ||
            state.tabGroups.none { it.type == TabGroup.Type.ClothesLength }
        ) {
            value?.let { updatedTabGroups.upsert(it) }
        }
        if (value == null) {
            updatedTabGroups.removeIf { it.type == TabGroup.Type.ClothesLength }
            updatedBottomChips.removeIf { it.tabGroupType == TabGroup.Type.ClothesLength }
        }
    }
}
