package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue

/**
 * BottomSheetHiddenListener3 is a listener class designed to handle the state changes of a bottom sheet.
 * Specifically, this class executes a provided callback when the bottom sheet is in the `Hidden` state.
 *
 * @constructor Accepts a lambda function to be executed upon detecting that the bottom sheet's state is `Hidden`.
 * @param onHidden The callback function to invoke when the bottom sheet is in the `Hidden` state.
 */
class BottomSheetHiddenListener3(private val onHidden: () -> Unit) : (BottomSheetValue) -> Unit {
    override fun invoke(value: BottomSheetValue) {
        // Any other sheet value is ignored, so onHidden runs once for each Hidden value received;
        // repeated Hidden values call it again.
        if (value == BottomSheetValue.Hidden) {
            onHidden()
        }
    }
}
