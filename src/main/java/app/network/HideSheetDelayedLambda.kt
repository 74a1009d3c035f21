/*
 * Adapts a multi-sheet state into a suspend lambda taking a coroutine scope; invoking it hides the
 * sheet and ignores the scope.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

internal class HideSheetDelayedLambda(
    private val state: MultiBottomSheetState<ExchangeAction>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = state.hide()
}
