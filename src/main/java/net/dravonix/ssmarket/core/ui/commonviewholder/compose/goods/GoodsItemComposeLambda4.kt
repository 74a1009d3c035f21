/*
 * Captures every argument of a GoodsItemCompose call, including the RowScope and two Int values,
 * and on each invoke calls GoodsItemCompose with them plus the supplied composer and third Int.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

class GoodsItemComposeLambda4(
    val scope: RowScope,
    val name: String,
    val store: String,
    val price: Long,
    val isSelected: Boolean,
    val isSoldOut: Boolean,
    val isAdult: Boolean,
    val label: String,
    val originalPrice: Long,
    val onClick: () -> Unit,
    val changed: Int,
    val changed1: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed2: Int
    ) {
        // Arguments go by position, so their order must match the parameter order of
        // GoodsItemCompose; swapping two values of the same type, such as price and originalPrice,
        // would still compile.
        GoodsItemCompose(
            scope,
            name,
            store,
            price,
            isSelected,
            isSoldOut,
            isAdult,
            label,
            originalPrice,
            onClick,
            changed,
            changed1,
            composer,
            changed2,
        )
    }

}
