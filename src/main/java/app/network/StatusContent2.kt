/*
 * Chooses what to show from the state's status. It shows nothing while loading and the success
 * content with the item, confirm and cancel callbacks when ready. On failure it shows an error
 * case with the failure's error, 72dp from the top, whose button calls onRetry.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase

class StatusContent2(
    private val state: AnswerConfirmUiState,
    private val onAction: (OrderConfirmItem) -> Unit,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val onRetry: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        when (val status = state.status) {
            is UiStatus.Loading -> Unit

            is UiStatus.Ready -> SuccessContent(state, onAction, onConfirm, onCancel)

            is UiStatus.Failure -> {
                DravonixErrorCase(
                    errorMessage = status.error,
                    modifier = Modifier.padding(top = 72.dp),
                    buttonClick = onRetry,
                )
            }
        }
    }
}
