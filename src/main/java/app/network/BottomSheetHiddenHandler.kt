/*
 * Forwards bottom sheet state changes and runs onHidden only when the new value is Hidden.
 */
package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue

internal class BottomSheetHiddenHandler(
    private val onHidden: () -> Unit
) : (BottomSheetValue) -> Unit {
    override fun invoke(value: BottomSheetValue) {
        if (value == BottomSheetValue.Hidden) onHidden()
    }
}
