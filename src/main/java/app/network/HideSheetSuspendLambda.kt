package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

/** Hides the given bottom sheet when launched in a scope. */
internal class HideSheetSuspendLambda(
    private val state: MultiBottomSheetState<ColumnScopeHolder>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
    }
}
