/*
 * Reacts to each emitted goods-detail filter group by editing the shared mutable groups and chips
 * lists it was given. A non-null group is added through addGroup only when the selection state
 * holds no GoodsDetailInfo group yet. A null value removes every GoodsDetailInfo entry from both
 * lists.
 */
package net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet

import app.network.FilterChip
import app.network.FilterGroup
import app.FilterSelectionState
import app.ValueCollector
import app.addGroup

class GoodsDetailFilterCollector internal constructor(
    private val state: FilterSelectionState,
    private val groups: MutableList<FilterGroup>,
    private val chips: MutableList<FilterChip>
) : ValueCollector<FilterGroup?> {
    override suspend fun emit(value: FilterGroup?) {
        if(value != null) {
            // The check reads the state captured at construction, not the groups list being
            // edited.
            val isContain = state.selectedGroups.any {
                it.type == FilterGroup.FilterType.GoodsDetailInfo
            }

            if(!isContain) {
                groups.addGroup(value)
            }
        } else {
            // A null value clears both lists, so no GoodsDetailInfo chip remains once its group is
            // gone.
            groups.removeIf { it.type == FilterGroup.FilterType.GoodsDetailInfo }
            chips.removeIf { it.type == FilterGroup.FilterType.GoodsDetailInfo }
        }
    }
}
