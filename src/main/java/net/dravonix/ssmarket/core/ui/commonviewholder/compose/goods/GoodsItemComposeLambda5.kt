/*
 * Stores one Int and passes it, with the composer and Int given to invoke, to Preview3.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.runtime.Composer

class GoodsItemComposeLambda5(val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed1: Int) {
        Preview3(changed, composer, changed1)
    }
}
