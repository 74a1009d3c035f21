/*
 * Maps each upstream value, cast to a nullable list of filter options, to a ClothesLength tab
 * group for the downstream collector.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import app.network.FlowCollector

class CreateClothesLengthTabGroupCollector<T>(
  private val downstream: FlowCollector<TabGroup?>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    downstream.emit(
      (value as List<FilterOption>?).run {
        // A null or empty list emits null instead of a group.
        if (this.isNullOrEmpty()) null
        else TabGroup(
          type = TabGroup.Type.ClothesLength,
          items = this,
        )
      }
    )
  }
}
