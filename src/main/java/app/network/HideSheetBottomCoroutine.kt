package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

/**
 * Suspending hide of the sheet state, ignoring its LaunchScope parameter entirely.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
internal class HideSheetBottomCoroutine(
    private val state: MultiBottomSheetState<AddressOption>,
) : suspend (LaunchScope) -> kotlin.Unit {
    override suspend fun invoke(p0: LaunchScope) {
        state.hide()
    }
}
