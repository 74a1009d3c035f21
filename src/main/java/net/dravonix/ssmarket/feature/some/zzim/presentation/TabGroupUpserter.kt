/*
 * Upserts each non-null tab group emitted into it into the view model; a null value is dropped, so
 * the current groups stay as they are.
 */
package net.dravonix.ssmarket.feature.some.zzim.presentation

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

import x.bvj

internal class TabGroupUpserter(
    private val viewModel: SomeZzimViewModel
) : bvj<TabGroup?> {

    override suspend fun emit(value: TabGroup?) {
        if (value != null) {
            viewModel.upsertTabGroup(value)
        }
    }
}
