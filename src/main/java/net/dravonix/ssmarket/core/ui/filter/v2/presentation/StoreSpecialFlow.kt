/*
 * Each collect call runs upstream.collect once, passing the caller's collector to a new
 * StoreSpecialCollector that receives every upstream value.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.TopDomeStoreOption
import app.network.Flow
import app.network.FlowCollector

class StoreSpecialFlow(
  private val upstream: Flow<*>,
) : Flow<List<TopDomeStoreOption>?> {
  override suspend fun collect(collector: FlowCollector<List<TopDomeStoreOption>?>) =
    upstream.collect(
      StoreSpecialCollector(collector)
    )
}
