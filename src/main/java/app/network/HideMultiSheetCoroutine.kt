package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

/**
 * Suspends until the multi-sheet state hides; the LaunchScope argument is never read.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
internal class HideMultiSheetCoroutine(
    private val state: MultiBottomSheetState<AddressOption>,
) : suspend (LaunchScope) -> kotlin.Unit {
    override suspend fun invoke(p0: LaunchScope) {
        state.hide()
    }
}
