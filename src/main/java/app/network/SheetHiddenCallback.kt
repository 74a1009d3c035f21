/*
 * Adapts a no-argument callback to sheet-value updates, running it only when the reported value is
 * Hidden.
 */
package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue

class SheetHiddenCallback(
    private val onHidden: () -> Unit,
) : (BottomSheetValue) -> Unit {
    override fun invoke(state: BottomSheetValue) {
        if (state == BottomSheetValue.Hidden) onHidden()
    }
}
