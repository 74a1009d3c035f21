/*
 * Returns a tween of the configured duration for any pair of IntSize values; both sizes are
 * ignored, so every change animates equally long.
 */
package app.network

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntSize

class TweenSpecFactory(
    private val durationMillis: Int,
) : (IntSize, IntSize) -> FiniteAnimationSpec<IntSize> {
    override fun invoke(initialSize: IntSize, targetSize: IntSize): FiniteAnimationSpec<IntSize> =
        tween(durationMillis = durationMillis)
}
