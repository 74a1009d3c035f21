/*
 * Supplies CreditSheetContentBuilder with sheet callbacks. Opening launches show in the given
 * scope. Closing and registering launch hide and then call onDismiss or onRegister at once,
 * without waiting for the hide animation to finish.
 */
package app.network

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CreditManageBodyContent(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onDismiss: () -> Unit,
    private val onRegister: () -> Unit
) {
    @Composable
    operator fun invoke() {
        CreditSheetContentBuilder(
            onOpenSheet    = {
                scope.launch { sheetState.show() }
            },
            onCloseSheet   = {
                scope.launch { sheetState.hide() }
                onDismiss()
            },
            onRegisterClick = {
                scope.launch { sheetState.hide() }
                onRegister()
            }
        )
    }
}
