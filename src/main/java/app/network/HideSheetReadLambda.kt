/*
 * Exposes hiding a multi-sheet state as a suspend lambda of a coroutine scope; the scope argument
 * plays no part.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

internal class HideSheetReadLambda(
    private val state: MultiBottomSheetState<ExchangeAction>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = state.hide()
}
