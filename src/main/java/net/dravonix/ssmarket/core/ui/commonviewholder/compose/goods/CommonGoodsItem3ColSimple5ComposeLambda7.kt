/*
 * Holds a visibility flag and a click callback alongside changed and defaults, so that calling it
 * with a Composer and an Int passes all six values to MoreButton$lambda$1.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.runtime.Composer

class CommonGoodsItem3ColSimple5ComposeLambda7(
    val isVisible: Boolean,
    val onClick: () -> Unit,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        return `MoreButton$lambda$1`(
            this.isVisible,
            this.onClick,
            this.changed,
            this.defaults,
            composer,
            force
        )
    }
}
