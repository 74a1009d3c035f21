/*
 * Reacts to bottom sheet state changes by clearing the selected-only flag.
 */
package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue

class BottomSheetHiddenListener(
    private val updateSelectedOnly: (Boolean) -> Unit,
) : (BottomSheetValue) -> Unit {

    override fun invoke(state: BottomSheetValue) {
        // Any state other than Hidden is ignored.
        if (state != BottomSheetValue.Hidden) return
        updateSelectedOnly(false)
    }
}
