package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

/** Coroutine body that hides the given bottom sheet. */
internal class HideBottomSheetTask(
    private val state: BottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
    }
}
