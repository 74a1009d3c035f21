/*
 * A callback that watches bottom sheet values and dismisses the survey screen state.
 */
package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue

class BottomSheetStateListener(
    private val state: SurveyScreenState
) : (BottomSheetValue) -> Unit {
    override fun invoke(value: BottomSheetValue) {
        // Any other value is ignored, so only Hidden triggers onDismiss.
        if (value == BottomSheetValue.Hidden) {
            state.onDismiss()
        }
    }
}
