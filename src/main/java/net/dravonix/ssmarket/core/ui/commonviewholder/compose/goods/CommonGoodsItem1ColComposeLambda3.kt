/*
 * Captures one index in a (Composer, Int) -> Unit object whose invoke passes it, with the composer
 * and changed bits, to `Preview2$lambda$0`.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.runtime.Composer

class CommonGoodsItem1ColComposeLambda3(
    private val index: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        `Preview2$lambda$0`(index, composer, changed)
    }
}
