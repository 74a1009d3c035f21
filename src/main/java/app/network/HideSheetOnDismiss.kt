/*
 * A no-argument callback that launches the sheet state's hide in the held scope, so the call
 * itself returns at once.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

internal class HideSheetOnDismiss(
    private val scope: CoroutineScope,
    private val state: MultiBottomSheetState<PaymentType>,
) : () -> Unit {
    override fun invoke() {
        scope.launch { state.hide() }
    }
}
