/*
 * Holds a shared flag and a count with changed and defaults, and calling it with a Composer and an
 * Int passes all six values to ZzimShareInfo$lambda$1.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.runtime.Composer

class CommonGoodsItem3ColSimple5ComposeLambda8(
    val isShared: Boolean,
    val count: Int,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        return `ZzimShareInfo$lambda$1`(
            this.isShared,
            this.count,
            this.changed,
            this.defaults,
            composer,
            force
        )
    }
}
