/*
 * Packages a bottom sheet's suspend hide call as a block that launch can run directly.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

internal class DismissSheetLambda(private val state: BottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
    }
}
