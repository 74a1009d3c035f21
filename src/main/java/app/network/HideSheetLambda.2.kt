/*
 * HideSheetLambda is a suspend function object with a CoroutineScope receiver. Launching it hides
 * the captured sheet state.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

internal class HideSheetLambda(
    private val state: BottomSheetState
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
    }
}
