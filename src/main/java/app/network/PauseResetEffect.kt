/*
 * Ends a resume/pause lifecycle effect by setting the shared Boolean state to false when the
 * lifecycle pauses or the effect is disposed.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class PauseResetEffect(private val scope: LifecycleResumePauseEffectScope, private val discreteOffset: MutableState<Boolean>) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        discreteOffset.value = false
    }
}
