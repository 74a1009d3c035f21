/*
 * Turns a search response into recommended goods entries and stores them in the view model's
 * goodsFlow state. Each call replaces the whole recommended list and leaves the other state fields
 * as they were.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods

import app.network.ListConverter
import app.network.ResultGetSearch
import app.network.ShootStoreInfo
import kotlinx.coroutines.flow.update

internal class RecommendedGoodsMapper(
   private val viewModel: SomeRecentOrderGoodsViewModel,
) : suspend (ResultGetSearch) -> Unit {

   /**
    * Each output item maps to one ShootStoreInfo in the same order, carrying the fixed source
    * label "recommendedGoods"; the third response item gets position 3. An empty response yields
    * an empty recommended list.
    */
   override suspend fun invoke(response: ResultGetSearch) {
      // Positions in the list start at 1
      val items = response.outputItems.mapIndexed { index, items ->
         ShootStoreInfo(
            items.goodsIdx,
            index + 1,
            items.originalPrice,
            items.salePrice,
            items.discountPrice,
            items.goodsName,
            items.imageUrl,
            items.discountRate,
            items.isSoldOut,
            items.isAdult,
            items.isFreeDelivery,
            items.badge,
            items.requestId,
            "recommendedGoods",
            items.brandName,
            items.landingUrl,
            items.clickUrl,
            items.imageId,
            items.adInfoData,
            items.impressionUrl,
            items.categoryName,
            items.isAd,
         )
      }.let { ListConverter.convert(it) }

      viewModel.goodsFlow.update { state ->
         state.copy(recommendedItems = items)
      }
   }
}
