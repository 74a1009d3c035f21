package app.network

import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue

// Runs onHidden in the given scope once the sheet becomes hidden.
internal class HiddenSheetListener(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val onHidden: () -> Unit
) : (BottomSheetValue) -> Unit {
    override fun invoke(value: BottomSheetValue) {
        // Any other sheet value is ignored, so onHidden runs only on transitions into Hidden, and
        // again on each later one.
        if (value == BottomSheetValue.Hidden) {
            // The call runs inside a coroutine started in the given scope rather than directly in
            // this callback.
            scope.launch(
                block = app.network.DelayedInvokeEffect(onHidden)
            )
        }
    }
}
