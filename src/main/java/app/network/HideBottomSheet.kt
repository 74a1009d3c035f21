/*
 * Suspend function object that hides the wrapped bottom sheet state when invoked; the scope
 * argument is unused.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

internal class HideBottomSheet(private val state: BottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { state.hide() }
}
