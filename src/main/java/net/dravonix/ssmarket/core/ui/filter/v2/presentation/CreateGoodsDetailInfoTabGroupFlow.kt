/*
 * Each collect call runs upstream.collect once and passes ciIdx and impl to a new collector, so
 * every value becomes a GoodsDetailInfo tab group.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import app.network.Flow
import app.network.FlowCollector

class CreateGoodsDetailInfoTabGroupFlow(
  private val upstream: Flow<*>,
  private val ciIdx: Long,
  private val impl: FilterDataProviderV2Impl,
) : Flow<TabGroup?> {
  override suspend fun collect(collector: FlowCollector<TabGroup?>) =
    upstream.collect(
      CreateGoodsDetailInfoTabGroupCollector(collector, ciIdx, impl)
    )
}
