package app.network

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EmptyListSheetCheck(
    private val viewModel: SearchViewModel,
    private val state: ModalBottomSheetState,
    private val scope: CoroutineScope
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(receiverScope: CoroutineScope) {
        // Hide the visible sheet once there is nothing left to show
        if (viewModel.items.isEmpty() && state.isVisible) {
            // Hiding runs in the held scope, so this check returns without waiting for the
            // animation.
            scope.launch { state.hide() }
        }
    }
}
