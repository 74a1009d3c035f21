/*
 * Holds a goods item model and a changed value, and can be called as a (Composer, Int) function
 * that hands them to PreviewSharedFolder$lambda$0.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.runtime.Composer
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModel

class CommonGoodsItem3ColSimple5ComposeLambda10(
    val model: CommonGoodsItemUiModel,
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The stored values go first, then the caller's composer and force, unchanged.
        return `PreviewSharedFolder$lambda$0`(
            this.model,
            this.changed,
            composer,
            force
        )
    }
}
