/*
 * Runs on resume and marks this tab selected when its index equals MainNavigator's current tab
 * index. It then returns an effect that clears the same flag on pause or dispose.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class LifecycleEffectFactory(
    private val index: Int,
    private val isSelected: MutableState<Boolean>
) : (LifecycleResumePauseEffectScope) -> LifecyclePauseOrDisposeEffectResult {

    override fun invoke(
        onLifecycleEvent: LifecycleResumePauseEffectScope
    ): LifecyclePauseOrDisposeEffectResult {
        // Example: index 2 with current tab 2 gives true, and any other current tab gives false.
        isSelected.value = (index == MainNavigator.currentTabIndex)

        return PauseOrDisposeEffect(onLifecycleEvent, isSelected)
    }
}
