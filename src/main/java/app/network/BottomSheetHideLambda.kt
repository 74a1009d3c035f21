package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

/** Suspend block that hides the given bottom sheet when launched. */
internal class BottomSheetHideLambda(
    private val read: MultiBottomSheetState<BottomSheetType>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        read.hide()
    }
}
