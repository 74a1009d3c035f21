/*
 * Wraps a TimePicker bound to one TimePickerState as a composable function object, so it can be
 * passed to any slot that takes a @Composable () -> Unit.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.TimePicker
import net.dravonix.designsystem.component.TimePickerState

class TimePickerContent(private val state: TimePickerState) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The class keeps no state of its own. Every picker value comes from the state given at
        // construction, drawn full width at a fixed 200dp height.
        TimePicker(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
        )
    }
}
