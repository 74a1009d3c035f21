package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.runtime.Composer
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModel

// Recompose callback for Preview: re-runs it with the captured model and changed flags
class CommonGoodsItem2ColComposeLambda3(
    private val model: CommonGoodsItemUiModel,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed flags captured at construction are passed through unchanged, and the flags given
     * on each call go alongside them, so the rerun sees both the original and current invalidation
     * state.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        `Preview$lambda$0`(model, changed, composer, changedFlags)
    }
}
