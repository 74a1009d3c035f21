/*
 * Wraps the design system's DatePicker and TimePicker with reservation-specific sizes and gives
 * every column the same centered text item. Both pickers take state objects created by the caller,
 * so the chosen date and time are read from those states, not returned from here.
 */
package app.network

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DatePicker
import net.dravonix.designsystem.component.DatePickerState
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.TimePicker
import net.dravonix.designsystem.component.TimePickerFormat
import net.dravonix.designsystem.component.TimePickerState
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.theme.gray90

@Composable
fun ReservationDatePickerCompose(
    state: DatePickerState,
    modifier: Modifier = Modifier,
) {
    // Each slot label is the toString of the value it receives. The 34dp item height matches the
    // time picker, so rows in both pickers line up.
    DatePicker(
        state = state,
        modifier = modifier,
        itemHeight = 34.dp,
        headerDateFormatGap = 12.dp,
        beyondBoundsPaddingValues = PaddingValues(horizontal = 36.dp),
        yearItem = { year -> PickerItem(text = year.toString()) },
        monthItem = { month -> PickerItem(text = month.toString()) },
        dayItem = { day -> PickerItem(text = day.toString()) },
    )
}

@Composable
fun ReservationTimePicker(
    state: TimePickerState,
    modifier: Modifier = Modifier,
) {
    // Format12Hour adds a period column, which is rendered with the same PickerItem as hours and
    // minutes. The 64dp side padding is wider than the date picker's 36dp.
    TimePicker(
        format = TimePickerFormat.Format12Hour,
        state = state,
        modifier = modifier,
        showAdjacentItemsWhenLooping = false,
        scale = 5,
        itemHeight = 34.dp,
        beyondBoundsPaddingValues = PaddingValues(horizontal = 64.dp),
        periodItem = { period -> PickerItem(text = period.toString()) },
        hourItem = { hour -> PickerItem(text = hour.toString()) },
        minuteItem = { minute -> PickerItem(text = minute.toString()) },
    )
}

/**
 * The BoxScope receiver is what allows align here, so this can only be called inside a box scope,
 * such as the item slot lambdas above.
 */
@Composable
private fun BoxScope.PickerItem(
    text: String,
) {
    DravonixText(
        text = text,
        style = DravonixFont.sh1r20,
        modifier = Modifier.align(Alignment.Center),
        color = gray90,
    )
}
