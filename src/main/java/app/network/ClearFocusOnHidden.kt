/*
 * Clears keyboard focus once a bottom sheet reports the Hidden state.
 */
package app.network

import androidx.compose.ui.focus.FocusManager
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue

class ClearFocusOnHidden(private val focusManager: FocusManager) : (BottomSheetValue) -> Unit {
    override fun invoke(sheetValue: BottomSheetValue) {
        // Any other sheet value leaves focus as it is.
        if (sheetValue == BottomSheetValue.Hidden) {
            focusManager.clearFocus()
        }
    }
}
