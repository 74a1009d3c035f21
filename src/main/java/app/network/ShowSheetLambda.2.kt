/*
 * Wraps the action of showing the JoinSources sheet as a suspend function value that takes a
 * coroutine scope.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

internal class ShowSheetLambda(
    private val sheetState: MultiBottomSheetState<SheetContent>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused; every call asks the held sheet state to show the same
     * content.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show(SheetContent.JoinSources)
    }
}
