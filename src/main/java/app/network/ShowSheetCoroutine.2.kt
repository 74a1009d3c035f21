package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

/**
 * Suspending sheet action; the CoroutineScope argument is ignored and the Primary sheet is shown.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
internal class ShowSheetCoroutine(
    private val state: MultiBottomSheetState<AddressOption>,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(p0: CoroutineScope) {
        state.show(AddressOption.Primary)
    }
}
