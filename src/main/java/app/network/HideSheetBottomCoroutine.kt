package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

/**
 * Suspending hide of the sheet state, ignoring its CoroutineScope parameter entirely.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
internal class HideSheetBottomCoroutine(
    private val state: MultiBottomSheetState<AddressOption>,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(p0: CoroutineScope) {
        state.hide()
    }
}
