/*
 * Runs as a suspend effect in a coroutine scope to drive an animation. It first records whether
 * playback is on in the shared wasPlaying state, and can restart through
 * RemoteActionCompatParcelizer when play resumes. While playing, it passes the composition,
 * iterations, reverse flag, speed, clip and cancellation settings to the animatable.
 */
package app.network

import androidx.compose.runtime.MutableState
import app.network.RemoteActionCompatParcelizer
import app.network.eN
import app.network.gD
import app.network.gI
import app.network.gJ
import kotlinx.coroutines.CoroutineScope

internal class ScrollVisibilityEffect(
    private val isPlaying: Boolean,
    private val restartOnPlay: Boolean,
    private val animatable: gD,
    private val composition: eN,
    private val iterations: Int,
    private val reverseOnRepeat: Boolean,
    private val speed: Float,
    private val clipSpec: gJ,
    private val cancellationBehavior: gI,
    private val ignoreSystemAnimationsDisabled: Boolean,
    private val wasPlaying: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Start over when playback resumes after having been stopped
        if (isPlaying && !wasPlaying.value && restartOnPlay) {
            RemoteActionCompatParcelizer(animatable)
        }
        // This is set before the early return so that a stop is remembered and the next resume
        // counts as a change.
        wasPlaying.value = isPlaying
        if (!isPlaying) {
            return
        }
        // initialProgress is read from animatable.onTransact() after any restart above has run.
        animatable.asInterface(
            composition,
            iterations = iterations,
            reverseOnRepeat = reverseOnRepeat,
            speed = speed,
            clipSpec = clipSpec,
            initialProgress = animatable.onTransact(),
            cancellationBehavior = cancellationBehavior,
            ignoreSystemAnimationsDisabled = ignoreSystemAnimationsDisabled,
        )
    }
}
