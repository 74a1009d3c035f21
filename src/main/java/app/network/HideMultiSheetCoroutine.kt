package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

/**
 * Suspends until the multi-sheet state hides; the CoroutineScope argument is never read.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
internal class HideMultiSheetCoroutine(
    private val state: MultiBottomSheetState<AddressOption>,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(p0: CoroutineScope) {
        state.hide()
    }
}
