/*
 * Keeps one Int and, on each invoke, calls Preview1 with it, the supplied composer and the second
 * Int.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.runtime.Composer

class GoodsItemCompose3Lambda4(
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed1: Int
    ) {
        Preview1(
            changed = changed,
            composer = composer,
            changed1 = changed1
        )
    }
}
