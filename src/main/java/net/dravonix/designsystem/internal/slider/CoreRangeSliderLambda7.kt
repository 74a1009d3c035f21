/*
 * Keeps only the changed mask of a PreviewCoreRangeSlider call.
 */
package net.dravonix.designsystem.internal.slider

import androidx.compose.runtime.Composer

// Recompose callback of PreviewCoreRangeSlider.
class CoreRangeSliderLambda7(
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Hands the stored mask, the composer and the force value to
        // recomposePreviewCoreRangeSlider.
        recomposePreviewCoreRangeSlider(changed, composer, force)
    }
}
