/*
 * A suspending function of a coroutine scope that opens the given bottom sheet when invoked, and
 * ignores the scope.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

internal class ShowSheetLambda(
    private val state: BottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.show()
    }
}
