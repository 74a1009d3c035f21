package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.internal.datetimepicker.CorePicker
import net.dravonix.designsystem.internal.datetimepicker.CorePickerState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/** The time a TimePicker shows: hour 0..23 and minute 0..59. */
@Stable
class TimePickerState(initialHour: Int, initialMinute: Int, val is24Hour: Boolean) {
    var hour by mutableIntStateOf(initialHour.coerceIn(0, 23))
    var minute by mutableIntStateOf(initialMinute.coerceIn(0, 59))
}

@Composable
fun rememberTimePickerState(initialHour: Int = 0, initialMinute: Int = 0, is24Hour: Boolean = false): TimePickerState =
    remember { TimePickerState(initialHour, initialMinute, is24Hour) }

/**
 * Hour and minute wheels, with an AM/PM wheel first in the 12-hour format. The minute wheel
 * steps by minuteInterval; a minute between steps is shown at the step below it.
 */
@Composable
fun TimePicker(
    state: TimePickerState,
    modifier: Modifier = Modifier,
    format: TimePickerFormat = if (state.is24Hour) TimePickerFormat.Format24Hour else TimePickerFormat.Format12Hour,
    itemHeight: Dp = 40.dp,
    minuteInterval: Int = 1,
) {
    val twelve = format == TimePickerFormat.Format12Hour
    val periods = remember { TimePickerPeriod.entries.toList() }
    val hours = remember(twelve) { if (twelve) (1..12).toList() else (0..23).toList() }
    val minutes = remember(minuteInterval) { (0 until 60 step minuteInterval.coerceAtLeast(1)).toList() }
    val periodState = remember { CorePickerState(if (state.hour < 12) 0 else 1) }
    val hourState = remember(twelve) { CorePickerState(if (twelve) (state.hour + 11) % 12 else state.hour) }
    val minuteState = remember(minutes) { CorePickerState(minutes.indexOfLast { it <= state.minute }.coerceAtLeast(0)) }

    LaunchedEffect(periodState, hourState, minuteState, twelve, minutes) {
        snapshotFlow { Triple(periodState.currentIndex, hourState.currentIndex, minuteState.currentIndex) }
            .collect { (p, h, m) ->
                val shown = hours[h.coerceIn(hours.indices)]
                state.hour = if (twelve) shown % 12 + if (periods[p] == TimePickerPeriod.Pm) 12 else 0 else shown
                state.minute = minutes[m.coerceIn(minutes.indices)]
            }
    }

    Row(modifier = modifier.height(itemHeight * 5), verticalAlignment = Alignment.CenterVertically) {
        if (twelve) TimeWheel(periods, periodState, itemHeight, Modifier.weight(1f)) { if (it == TimePickerPeriod.Am) "AM" else "PM" }
        TimeWheel(hours, hourState, itemHeight, Modifier.weight(1f)) { "%02d".format(it) }
        TimeWheel(minutes, minuteState, itemHeight, Modifier.weight(1f)) { "%02d".format(it) }
    }
}

@Composable
private fun <T> TimeWheel(
    values: List<T>,
    state: CorePickerState,
    itemHeight: Dp,
    modifier: Modifier,
    label: (T) -> String,
) {
    CorePicker(list = values, state = state, itemHeight = itemHeight, repeated = false, modifier = modifier) { value ->
        Box(Modifier.align(Alignment.Center)) {
            DravonixText(text = label(value), style = DravonixFont.sh3sb16, color = DravonixColor.g100)
        }
    }
}
