package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

/**
 * Hides the shared sheet state; behaves identically to the other hide coroutines here.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
internal class HideSheetStateCoroutine(
    private val state: MultiBottomSheetState<AddressOption>,
) : suspend (LaunchScope) -> kotlin.Unit {
    override suspend fun invoke(p0: LaunchScope) {
        state.hide()
    }
}
