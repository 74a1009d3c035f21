/*
 * Hides the bottom sheet state given at construction and suspends until hide returns, and the
 * scope parameter is never read.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

internal class SheetHideCoroutine(
    private val sheetState: BottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
