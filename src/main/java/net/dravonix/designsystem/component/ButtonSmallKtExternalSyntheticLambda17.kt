package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

/** Recomposition callback that re-runs the preview with the captured flags. */
class ButtonSmallKtExternalSyntheticLambda17(
    val size: Int,
) : Function2<Composer, Int, Any?> {

    override fun invoke(composer: Composer, flags: Int): Any? {
        // Only size is captured; composer and flags pass through per call.
        return PreviewBody(this.size, composer, flags)
    }
}
