/*
 * Pause-or-dispose result returned by LifecycleEffectFactory, sharing its selection flag and
 * setting it back to false when the lifecycle pauses or the effect leaves composition.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class PauseOrDisposeEffect(
    private val onLifecycleEvent: LifecycleResumePauseEffectScope,
    private val isSelected: MutableState<Boolean>
) : LifecyclePauseOrDisposeEffectResult {

    override fun runPauseOrOnDisposeEffect() {
        isSelected.value = false
    }
}
