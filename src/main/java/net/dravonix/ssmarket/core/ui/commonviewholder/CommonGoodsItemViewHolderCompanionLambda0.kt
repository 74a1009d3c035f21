/*
 * Holds one goods item and forwards each three-argument call to the companion's
 * setCommonViewBoxContent.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import app.network.StoreItem2

// Composable content for setCommonView, bound to one goods item
class CommonGoodsItemViewHolderCompanionLambda0(val goodsItem: StoreItem2) : Function3<Any, Any, Any, Any?> {
   override fun invoke(scope: Any, composer: Any, changed: Any): Any? {
      // Throws if the arguments are not a BoxWithConstraintsScope, a Composer and an Int.
      return CommonGoodsItemViewHolder.Companion.setCommonViewBoxContent(goodsItem, scope as BoxWithConstraintsScope, composer as Composer, changed as Int)
   }
}
