/*
 * Receives emitted values, casts each one to TabGroup, and asks the view model to upsert or remove
 * it under the Floor type.
 */
package net.dravonix.ssmarket.feature.some.trade.presentation.page1

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import x.bEg

internal class SecondFloorTabGroupCollector<T>(
    private val model: SomeBuildingStoreViewModel,
) : bEg<T> {
    override suspend fun emit(value: T) {
        model.upsertOrRemoveTabGroup(
            TabGroup.Type.Floor, value as TabGroup,
        )
    }
}
