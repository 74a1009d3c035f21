/*
 * Builds the animated-content transition in which new content slides up from a full height below
 * while fading in from transparent, and old content slides out with the offset given by
 * NegateIntFunction while fading out. All four parts and the size change share one tween with no
 * delay and the given easing, so they run in step.
 */
package app.network

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween

import kotlin.jvm.functions.Function1

class ContentTransitionSpec(private val easing: CubicBezierEasing) :
    Function1<AnimatedContentTransitionScope<Any?>, ContentTransform> {

    /**
     * Milliseconds for every tween here, and also passed to SizeTransformSpec so the resize ends
     * with the slides and fades.
     */
    private val duration = 600

    override operator fun invoke(scope: AnimatedContentTransitionScope<Any?>): ContentTransform {
        return with(scope) {
            (slideInVertically(
                animationSpec = tween(duration, 0, easing),
                initialOffsetY = { it }
            ) + fadeIn(
                animationSpec = tween(duration, 0, easing),
                initialAlpha = 0.0f
            )).togetherWith(
                slideOutVertically(
                    animationSpec = tween(duration, 0, easing),
                    targetOffsetY = NegateIntFunction()
                ) + fadeOut(
                    animationSpec = tween(duration, 0, easing),
                    targetAlpha = 0.0f
                )
            ).using(
                SizeTransform(
                    clip = false,
                    sizeAnimationSpec = SizeTransformSpec(duration, easing)
                )
            )
        }
    }
}
