/*
 * Suspending effect that shows the bottom sheet when visible is true and hides it otherwise; the
 * passed CoroutineScope is not used.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

internal class ShowHideSheetLambda(
    private val visible: Boolean,
    private val state: BottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (visible) {
            state.show()
        } else {
            state.hide()
        }
    }
}
