/*
 * Captures a name and three flags and, when invoked inside a BoxWithConstraintsScope, passes them
 * with that scope, the composer and the Int to GoodsItemComposeBox.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer

class GoodsItemComposeLambda3(
    val name: String,
    val isSelected: Boolean,
    val isSoldOut: Boolean,
    val isAdult: Boolean
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    /**
     * The scope is handed over after the flags, not first, because that is the position
     * GoodsItemComposeBox takes it in.
     */
    override fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        GoodsItemComposeBox(name, isSelected, isSoldOut, isAdult, boxWithConstraintsScope, composer, changed)
    }

}
