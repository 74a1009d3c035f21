/*
 * Invoking it suspends on hiding the held bottom sheet state, exactly as HideSheetLambda does.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

class HideSheetOnceLambda(
    val state: MultiBottomSheetState<GuideType>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        state.hide()
    }
}
