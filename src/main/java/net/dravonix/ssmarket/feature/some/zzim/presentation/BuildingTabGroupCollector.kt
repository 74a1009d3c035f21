/*
 * Forwards each TabGroup emitted into it to the view model, keyed as the Building type, for upsert
 * or removal.
 */
package net.dravonix.ssmarket.feature.some.zzim.presentation

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

import x.bvj

internal class BuildingTabGroupCollector(
    private val viewModel: SomeZzimViewModel
) : bvj<TabGroup> {

    override suspend fun emit(value: TabGroup) {
        viewModel.upsertOrRemoveTabGroup(TabGroup.Type.Building, value)
    }
}
