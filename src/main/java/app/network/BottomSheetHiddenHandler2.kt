/*
 * Calls onHidden only when the bottom sheet's value becomes Hidden; every other value is ignored.
 */
package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue

internal class BottomSheetHiddenHandler(
    private val onHidden: () -> Unit
) : Function1<BottomSheetValue, Unit> {
    override fun invoke(p1: BottomSheetValue) {
        if (p1 == BottomSheetValue.Hidden) {
            onHidden()
        }
    }
}
