/*
 * Runs onHidden only when given BottomSheetValue.Hidden and does nothing for any other value.
 */
package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue

internal class BottomSheetHiddenListener(
    private val onHidden: () -> Unit,
) : Function1<BottomSheetValue, Unit> {
    override fun invoke(value: BottomSheetValue) {
        if (value == BottomSheetValue.Hidden) {
            onHidden()
        }
    }
}
