/*
 * Maps each upstream value, cast to a nullable list of filter options, to a Floor tab group for
 * the downstream collector.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import app.network.FlowCollector

class CreateFloorTabGroupCollector<T>(
  private val downstream: FlowCollector<TabGroup?>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    downstream.emit(
      (value as List<FilterOption>?).run {
        // Only null emits null here; an empty list still yields a Floor group with no items.
        if (this == null) null
        else TabGroup(
          type = TabGroup.Type.Floor,
          items = this,
        )
      }
    )
  }
}
