/*
 * Calls onBottomSheetHidden only when the received sheet value is Hidden; every other value is
 * ignored.
 */
package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue

class BottomSheetHiddenCallback2(
    private val onBottomSheetHidden: () -> Unit
) : Function1<BottomSheetValue, Unit> {
    override fun invoke(param0: BottomSheetValue) {
        if (param0 == BottomSheetValue.Hidden) {
            onBottomSheetHidden()
        }
    }

}
