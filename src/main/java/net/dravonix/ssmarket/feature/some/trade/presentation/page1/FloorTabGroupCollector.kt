/*
 * Casts each emitted value to TabGroup and passes it to the view model for upsert or removal as
 * the Floor group.
 */
package net.dravonix.ssmarket.feature.some.trade.presentation.page1

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import x.bEg

internal class FloorTabGroupCollector<T>(private val model: SomeBuildingStoreViewModel) : bEg<T> {
    override suspend fun emit(value: T) {
        model.upsertOrRemoveTabGroup(
            TabGroup.Type.Floor, value as TabGroup
        )
    }
}
