/*
 * Wraps the sheet state's suspending hide call in an invokable object that takes a coroutine
 * scope.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

class HideSheetLambda(
    val state: MultiBottomSheetState<GuideType>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        state.hide()
    }
}
