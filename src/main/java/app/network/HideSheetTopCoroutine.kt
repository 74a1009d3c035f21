package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

/**
 * Same hide call as its siblings; the LaunchScope passed in goes unused.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
internal class HideSheetTopCoroutine(
    private val state: MultiBottomSheetState<AddressOption>,
) : suspend (LaunchScope) -> kotlin.Unit {
    override suspend fun invoke(p0: LaunchScope) {
        state.hide()
    }
}
