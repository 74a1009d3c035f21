/*
 * Adapts a Compose content callback taking (Composer, Int) into a call to
 * CommonBrandAdItemViewHolder.setDataOnViewLambda0, with the item, holder and position fixed at
 * construction.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder

import androidx.compose.runtime.Composer
import app.network.TypedValue2

class CommonBrandAdItemViewHolderLambda0(
    private val item: TypedValue2,
    private val holder: CommonBrandAdItemViewHolder,
    private val position: Int
): Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        CommonBrandAdItemViewHolder.setDataOnViewLambda0(item, holder, position, p1, p2)
    }
}
