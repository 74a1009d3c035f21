/*
 * A no-argument callback that starts a coroutine in the held scope, which hides the held sheet
 * state. The caller is not suspended.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

internal class HideSheetOnClick(
    private val scope: CoroutineScope,
    private val state: MultiBottomSheetState<PaymentType>,
) : () -> Unit {
    override fun invoke() {
        scope.launch { state.hide() }
    }
}
