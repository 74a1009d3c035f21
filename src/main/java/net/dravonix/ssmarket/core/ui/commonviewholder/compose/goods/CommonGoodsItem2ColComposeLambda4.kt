package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.runtime.Composer

// Recompose callback for Preview2: re-runs it with the captured changed flags
class CommonGoodsItem2ColComposeLambda4(
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Only the changed flags are captured because Preview2 takes no model, so every recomposition
     * reruns it with the same captured value.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        `Preview2$lambda$0`(changed, composer, changedFlags)
    }
}
