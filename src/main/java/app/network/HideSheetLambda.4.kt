/*
 * Wraps a multi-sheet state as a suspend function of a coroutine scope that hides the sheet; the
 * scope is unused.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

internal class HideSheetLambda(
    private val state: MultiBottomSheetState<ExchangeAction>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = state.hide()
}
