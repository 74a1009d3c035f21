/*
 * Shows the bottom sheet when invoked, but only if the observed visibility flag is true at that
 * moment.
 */
package net.dravonix.ssmarket.feature.main.intro.presentation

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

internal class ShowBottomSheetAction(
    private val state: BottomSheetState,
    private val visible: State<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is read at call time, so false makes the call a no-op; this action never hides.
        if (visible.value) {
            state.show()
        }
    }
}
