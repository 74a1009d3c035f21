package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

internal class ShowHideSheetLambda(
    private val visible: Boolean,
    private val state: BottomSheetState,
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        if (visible) {
            state.show()
        } else {
            state.hide()
        }
    }
}
