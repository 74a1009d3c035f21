/*
 * Turns each upstream list of filter options into a GoodsDetailInfo tab group; when ciIdx is 1, it
 * also adds the thickness, elasticity, transparency and lining options held by impl.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import app.network.FlowCollector

class CreateGoodsDetailInfoTabGroupCollector<T>(
  private val downstream: FlowCollector<TabGroup?>,
  private val ciIdx: Long,
  private val impl: FilterDataProviderV2Impl,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // This collector emits a group for every value, even an empty list, and never emits null.
    downstream.emit(
      (value as List<FilterOption>).let { list ->
        buildList {
          // Upstream options come first; for example, with ciIdx 1, [a] becomes [a, thickness,
          // elasticity, transparency, lining options], while any other ciIdx leaves it as [a].
          addAll(list)
          // category index 1 also gets the extra detail options
          if (ciIdx == 1L) {
            addAll(impl.goodsDetailInfo.thickness)
            addAll(impl.goodsDetailInfo.elasticity)
            addAll(impl.goodsDetailInfo.transparency)
            addAll(impl.goodsDetailInfo.lining)
          }
        }
      }.run {
        TabGroup(
          type = TabGroup.Type.GoodsDetailInfo,
          items = this,
        )
      }
    )
  }
}
