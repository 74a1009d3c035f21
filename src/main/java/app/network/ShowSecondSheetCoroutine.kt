package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

/**
 * Shows the Secondary option on the shared sheet state; the LaunchScope argument is ignored.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
internal class ShowSecondSheetCoroutine(
    private val state: MultiBottomSheetState<AddressOption>,
) : suspend (LaunchScope) -> kotlin.Unit {
    override suspend fun invoke(p0: LaunchScope) {
        state.show(AddressOption.Secondary)
    }
}
