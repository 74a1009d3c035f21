/*
 * Builds the AnimatedContent transition. New content slides up from below while the old content
 * slides out as set by SlideOutOffset. The container's size animates at the same time.
 */
package app.network

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import kotlin.jvm.functions.Function1

class RecentGoodsTransform : Function1<AnimatedContentTransitionScope<*>, ContentTransform> {
    /**
     * This one duration drives the slide in, the slide out and the size animation, so all three
     * finish together after 500 ms.
     */
    private val durationMillis = 500

    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform {
        return with(scope) {
            (
                slideInVertically(
                    animationSpec = tween(durationMillis),
                    initialOffsetY = { it }
                ) togetherWith
                    slideOutVertically(
                        animationSpec = tween(durationMillis),
                        targetOffsetY = SlideOutOffset()
                    )
                ) using SizeTransform(clip = false, sizeAnimationSpec = TweenSpecFactory(durationMillis))
        }
    }
}
