/*
 * Stores the arguments of one CoreRangeSlider call, including its changed and defaults masks, as a
 * (Composer, Int) -> Unit that the composition runtime can invoke to run the slider again.
 */
package net.dravonix.designsystem.internal.slider

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Recompose callback of CoreRangeSlider.
class CoreRangeSliderLambda4(
    val modifier: Modifier,
    val startValue: Float,
    val endValue: Float,
    val trackColor: Long,
    val activeTrackColor: Long,
    val thumbColor: Long,
    val trackHeight: Float,
    val thumbSize: Float,
    val onValueChange: (Float, Float) -> Unit,
    val onThumbRelease: (Float) -> Unit,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Every invocation reuses the captured values, so different arguments need a new instance.
        // The composer and force value come last.
        recomposeCoreRangeSlider(
            modifier,
            startValue,
            endValue,
            trackColor,
            activeTrackColor,
            thumbColor,
            trackHeight,
            thumbSize,
            onValueChange,
            onThumbRelease,
            changed,
            defaults,
            composer,
            force,
        )
    }
}
