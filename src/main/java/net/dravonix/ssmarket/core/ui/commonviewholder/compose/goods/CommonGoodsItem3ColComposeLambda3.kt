/*
 * Wraps one call to CommonGoodsItem3ColCompose in a Composer-and-Int function so it can be held
 * and run later.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.runtime.Composer

import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModel

// Recompose callback that restarts CommonGoodsItem3ColCompose with its captured arguments.
class CommonGoodsItem3ColComposeLambda3(
    private val model: CommonGoodsItemUiModel,
    private val backgroundColor: Long,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flag: Int) {
        // Every captured value is passed back unchanged; only the composer and flag come from the
        // caller.
        CommonGoodsItem3ColCompose(model, backgroundColor, onClick, changed, defaults, composer, flag)
    }
}
