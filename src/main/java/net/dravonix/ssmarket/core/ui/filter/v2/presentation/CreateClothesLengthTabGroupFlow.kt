/*
 * Each collect call runs upstream.collect once through a new ClothesLength collector, so the
 * caller receives every value as a tab group or null.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import app.network.Flow
import app.network.FlowCollector

class CreateClothesLengthTabGroupFlow(
  private val upstream: Flow<*>,
) : Flow<TabGroup?> {
  override suspend fun collect(collector: FlowCollector<TabGroup?>) =
    upstream.collect(
      CreateClothesLengthTabGroupCollector(collector)
    )
}
