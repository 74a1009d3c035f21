package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

/**
 * Shows the Secondary option on the shared sheet state; the CoroutineScope argument is ignored.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
internal class ShowSecondSheetCoroutine(
    private val state: MultiBottomSheetState<AddressOption>,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(p0: CoroutineScope) {
        state.show(AddressOption.Secondary)
    }
}
