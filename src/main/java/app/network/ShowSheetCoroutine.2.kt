package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

/**
 * Suspending sheet action; the LaunchScope argument is ignored and the Primary sheet is shown.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
internal class ShowSheetCoroutine(
    private val state: MultiBottomSheetState<AddressOption>,
) : suspend (LaunchScope) -> kotlin.Unit {
    override suspend fun invoke(p0: LaunchScope) {
        state.show(AddressOption.Primary)
    }
}
