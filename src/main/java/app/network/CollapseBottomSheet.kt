/*
 * Suspend function object that hides the given bottom sheet state when invoked, ignoring the scope
 * argument.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

internal class CollapseBottomSheet(private val state: BottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { state.hide() }
}
