/*
 * Resume callback that sets a shared visibility flag from a fixed integer, then returns
 * PauseResetEffect as the pause or dispose result.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class DomeLifecycleResumeEffect(
    private val expectedValue: Int,
    private val visible: MutableState<Boolean>
) : (LifecycleResumePauseEffectScope) -> LifecyclePauseOrDisposeEffectResult {
    override fun invoke(scope: LifecycleResumePauseEffectScope): LifecyclePauseOrDisposeEffectResult {
        // The flag becomes true only when expectedValue is exactly 4 and false for any other
        // value.
        visible.value = expectedValue == 4

        return PauseResetEffect(scope, visible)
    }
}
