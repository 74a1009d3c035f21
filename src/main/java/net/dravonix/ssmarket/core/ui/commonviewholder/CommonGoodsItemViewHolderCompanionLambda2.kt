package net.dravonix.ssmarket.core.ui.commonviewholder

import androidx.compose.runtime.Composer
import app.network.StoreItem2

// Composable content for setCommonView, bound to one goods item
class CommonGoodsItemViewHolderCompanionLambda2(val goodsItem: StoreItem2) : Function2<Any, Any, Any?> {
   override fun invoke(composer: Any, changed: Any): Any? {
      // The casts throw ClassCastException unless a Composer and an Int mask arrive.
      return CommonGoodsItemViewHolder.Companion.setCommonViewGoodsContent(goodsItem, composer as Composer, changed as Int)
   }
}
