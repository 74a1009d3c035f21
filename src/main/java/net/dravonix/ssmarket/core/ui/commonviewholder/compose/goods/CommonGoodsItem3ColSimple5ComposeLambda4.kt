/*
 * Holds every argument for one goods item: its model, edit-mode, index, checked and shared-folder
 * flags, and three click callbacks. Calling it as a (Composer, Int) function passes these, with
 * changed and defaults, to CommonGoodsItem3ColSimple5Compose$lambda$4.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.runtime.Composer
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModel

class CommonGoodsItem3ColSimple5ComposeLambda4(
    val model: CommonGoodsItemUiModel,
    val isEditMode: Boolean,
    val index: Int,
    val isChecked: Boolean,
    val isSharedFolder: Boolean,
    val onClick: () -> Unit,
    val onCheckClick: () -> Unit,
    val onMoreClick: () -> Unit,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The order must match the target's parameter list: the ten stored values in declaration
        // order, then composer and force.
        return `CommonGoodsItem3ColSimple5Compose$lambda$4`(
            this.model,
            this.isEditMode,
            this.index,
            this.isChecked,
            this.isSharedFolder,
            this.onClick,
            this.onCheckClick,
            this.onMoreClick,
            this.changed,
            this.defaults,
            composer,
            force
        )
    }
}
