package net.dravonix.ssmarket.core.ui.commonviewholder

import androidx.compose.runtime.Composer
import app.network.StoreItem2

// Composable content for setCommonView, bound to an index, a goods item and its text
class CommonGoodsItemViewHolderCompanionLambda1(val index: Int, val goodsItem: StoreItem2, val text: String) : Function2<Any, Any, Any?> {
   override fun invoke(composer: Any, changed: Any): Any? {
      // The casts fail fast unless Compose passes a Composer and an Int change mask.
      return CommonGoodsItemViewHolder.Companion.setCommonViewContent(index, goodsItem, text, composer as Composer, changed as Int)
   }
}
