/*
 * Suspending (CoroutineScope) -> Unit function that hides the address-option sheet state given at
 * construction.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

@Suppress("INAPPLICABLE_JVM_NAME")
internal class HideSheetStateCoroutine(
    private val state: MultiBottomSheetState<AddressOption>,
) : suspend (CoroutineScope) -> kotlin.Unit {
    /**
     * The scope argument is never read; invoke suspends until hide() finishes.
     */
    override suspend fun invoke(p0: CoroutineScope) {
        state.hide()
    }
}
