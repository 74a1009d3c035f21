package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

/**
 * Same hide call as its siblings; the CoroutineScope passed in goes unused.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
internal class HideSheetTopCoroutine(
    private val state: MultiBottomSheetState<AddressOption>,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(p0: CoroutineScope) {
        state.hide()
    }
}
