package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import java.util.Calendar
import java.util.Date
import net.dravonix.designsystem.internal.datetimepicker.CorePicker
import net.dravonix.designsystem.internal.datetimepicker.CorePickerState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/** The date a DatePicker shows: year, month (1..12) and day of month, in the device's time zone. */
@Stable
class DatePickerState(initialDateInMillis: Long) {
    private val initial = Calendar.getInstance().apply { timeInMillis = initialDateInMillis }
    var currentYear by mutableIntStateOf(initial.get(Calendar.YEAR))
    var currentMonth by mutableIntStateOf(initial.get(Calendar.MONTH) + 1)
    var currentDate by mutableIntStateOf(initial.get(Calendar.DAY_OF_MONTH))

    /** The picked day at 00:00. */
    val currentAsDate: Date
        get() = Calendar.getInstance().apply {
            clear()
            set(currentYear, currentMonth - 1, currentDate)
        }.time

    val currentAsTimeStamp: Long get() = currentAsDate.time
}

@Composable
fun rememberDatePickerState(initialDateInMillis: Long = System.currentTimeMillis()): DatePickerState =
    remember { DatePickerState(initialDateInMillis) }

/** The number of days in month (1..12) of year. */
internal fun calculateLastDateOfMonth(year: Int, month: Int): Int =
    Calendar.getInstance().apply {
        clear()
        set(year, month - 1, 1)
    }.getActualMaximum(Calendar.DAY_OF_MONTH)

/**
 * Year, month and (when showDay) day wheels between minDate and maxDate. A day past the end of
 * the month, or outside the bounds, is pulled back into them. contentPadding pads the wheels inside
 * modifier (TimeSelectBottomSheet passes it).
 */
@Composable
fun DatePicker(
    state: DatePickerState,
    modifier: Modifier = Modifier,
    minDate: Date = Calendar.getInstance().apply { clear(); set(1900, 0, 1) }.time,
    maxDate: Date = Calendar.getInstance().apply { clear(); set(2100, 11, 31) }.time,
    showDay: Boolean = true,
    itemHeight: Dp = 40.dp,
    contentPadding: PaddingValues = PaddingValues(),
) {
    val min = remember(minDate) { Calendar.getInstance().apply { time = minDate } }
    val max = remember(maxDate) { Calendar.getInstance().apply { time = maxDate } }
    val minYear = min.get(Calendar.YEAR)
    val maxYear = max.get(Calendar.YEAR)
    val years = remember(minYear, maxYear) { (minYear..maxYear).toList() }
    val months = remember { (1..12).toList() }
    val dates = remember { (1..31).toList() }
    val yearState = remember { CorePickerState(years.indexOf(state.currentYear).coerceAtLeast(0)) }
    val monthState = remember { CorePickerState(state.currentMonth - 1) }
    val dateState = remember { CorePickerState(state.currentDate - 1) }

    LaunchedEffect(yearState, monthState, dateState, years) {
        snapshotFlow { Triple(yearState.currentIndex, monthState.currentIndex, dateState.currentIndex) }
            .collect { (y, m, d) ->
                val year = years[y.coerceIn(years.indices)]
                var month = months[m]
                if (year == minYear) month = month.coerceAtLeast(min.get(Calendar.MONTH) + 1)
                if (year == maxYear) month = month.coerceAtMost(max.get(Calendar.MONTH) + 1)
                var date = dates[d]
                if (year == minYear && month == min.get(Calendar.MONTH) + 1) date = date.coerceAtLeast(min.get(Calendar.DAY_OF_MONTH))
                if (year == maxYear && month == max.get(Calendar.MONTH) + 1) date = date.coerceAtMost(max.get(Calendar.DAY_OF_MONTH))
                state.currentYear = year
                state.currentMonth = month
                state.currentDate = date.coerceIn(1, calculateLastDateOfMonth(year, month))
            }
    }

    Row(modifier = modifier.padding(contentPadding).height(itemHeight * 5), verticalAlignment = Alignment.CenterVertically) {
        DateWheel(years, yearState, itemHeight, Modifier.weight(1f)) { it.toString() }
        DateWheel(months, monthState, itemHeight, Modifier.weight(1f)) { "%02d".format(it) }
        if (showDay) DateWheel(dates, dateState, itemHeight, Modifier.weight(1f)) { "%02d".format(it) }
    }
}

@Composable
private fun DateWheel(
    values: List<Int>,
    state: CorePickerState,
    itemHeight: Dp,
    modifier: Modifier,
    label: (Int) -> String,
) {
    CorePicker(list = values, state = state, itemHeight = itemHeight, repeated = false, modifier = modifier) { value ->
        Box(Modifier.align(Alignment.Center)) {
            DravonixText(text = label(value), style = DravonixFont.sh3sb16, color = DravonixColor.g100)
        }
    }
}
