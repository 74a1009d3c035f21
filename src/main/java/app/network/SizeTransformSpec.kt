/*
 * Gives the resize animation for a SizeTransform: it ignores the starting and target sizes and
 * returns a tween of the given duration, with no delay and the given easing, so every resize uses
 * the same timing.
 */
package app.network

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntSize

import kotlin.jvm.functions.Function2

class SizeTransformSpec(private val duration: Int, private val easing: CubicBezierEasing) :
    Function2<IntSize, IntSize, FiniteAnimationSpec<IntSize>> {

    override operator fun invoke(size1: IntSize, size2: IntSize): FiniteAnimationSpec<IntSize> {
        return tween(duration, 0, easing)
    }
}
