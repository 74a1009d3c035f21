/*
 * Captures a goods item model, click callback, index and count in a (Composer, Int) -> Unit
 * object, so they travel with it until it is invoked.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.runtime.Composer
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModel

class CommonGoodsItem1ColComposeLambda2(
    private val model: CommonGoodsItemUiModel,
    private val onClick: () -> Unit,
    private val index: Int,
    private val count: Int,
) : (Composer, Int) -> Unit {
    /**
     * Passes the captured values first, then the composer and the changed bits.
     */
    override fun invoke(composer: Composer, changed: Int) {
        `CommonGoodsItem1ColCompose$lambda$2`(model, onClick, index, count, composer, changed)
    }
}
