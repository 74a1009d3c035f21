/*
 * Plays the Lottie composition once on the given animatable. Playback is skipped when no
 * composition is loaded or the passed scope is no longer active.
 */
package app.network

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * 결과가 성공이면 애니메이션을 1회 재생
 */
internal class PayInfoSaveCoroutine(
    private val animation: LottieComposition?,
    private val sheet: LottieAnimatable
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(result: CoroutineScope) {
        if (animation != null && result.isActive) {
            // animate suspends until the single iteration ends, so the invoking coroutine waits
            // for playback.
            sheet.animate(animation, iterations = 1)
        }
    }
}
