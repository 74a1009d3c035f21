/*
 * Runs onHidden only when the sheet value passed in is Hidden and ignores every other value.
 */
package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue

class BottomSheetHiddenListener(
    private val onHidden: () -> Unit,
) : Function1<BottomSheetValue, Unit> {

    override fun invoke(value: BottomSheetValue) {
        if (value == BottomSheetValue.Hidden) {
            onHidden()
        }
    }
}
