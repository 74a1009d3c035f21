/*
 * A no-argument callback that launches a coroutine in the held scope to hide the held sheet state.
 * Invoke returns without waiting.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

internal class HideSheetOnBack(
    private val scope: CoroutineScope,
    private val state: MultiBottomSheetState<PaymentType>,
) : () -> Unit {
    override fun invoke() {
        scope.launch { state.hide() }
    }
}
