/*
 * Shows a bottom sheet holding a year-and-month picker that starts at the given date and is
 * bounded by a date range. Confirming passes the picker's current date to onSelected, when it has
 * one, and then closes the sheet through onDismiss; cancelling or dismissing only calls onDismiss.
 * The private YearContent and MonthContent composables draw the picker's year and month cells as
 * centered text in fixed-width boxes.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.util.Date
import kotlin.ranges.ClosedRange
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.component.DatePicker
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.rememberDatePickerState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun YearMonthSelector(
    date: Date,
    range: ClosedRange<Date>,
    onSelected: (Date) -> Unit,
    onDismiss: () -> Unit
) {
    // Seeded with the date's epoch milliseconds, so the picker opens on that date.
    val datePickerState = rememberDatePickerState(date.time)
    val cancelText = stringResource(id = R.string.loc_text_513)
    val title = stringResource(id = R.string.loc_text_1513)
    val confirmText = stringResource(id = R.string.loc_text_2844)
    BottomSheet(
        title = title,
        confirmText = confirmText,
        // Rebuilt whenever the picked date changes
        onConfirm = remember(datePickerState.currentAsDate) {
            {
                // A null current date skips onSelected, but the sheet is still dismissed on the
                // next line.
                datePickerState.currentAsDate?.let { onSelected(it) }
                onDismiss()
            }
        },
        onDismiss = onDismiss,
        onCancel = onDismiss,
        cancelText = cancelText
    ) {
        // showDay is false and only year and month content are supplied, so the pick is
        // month-level; range start and endInclusive become the earliest and latest selectable
        // dates.
        DatePicker(
            state = datePickerState,
            modifier = Modifier
                .fillMaxWidth()
                .height(196.dp)
                .padding(horizontal = 24.dp),
            showDay = false,
            minDate = range.start,
            maxDate = range.endInclusive,
            itemHeight = 32.dp,
            yearContent = { year -> YearContent(year.toString()) },
            monthContent = { month -> MonthContent(month.toString()) }
        )
    }
}

@Composable
private fun BoxScope.YearContent(
    year: String,
    modifier: Modifier = Modifier
) {
    // Year text is pinned to the box's end edge with 14dp end padding inside a 50dp width.
    DravonixText(
        text = year,
        style = DravonixFont.sh1r20,
        color = DravonixColor.g100,
        textAlign = TextAlign.Center,
        modifier = modifier
            .align(alignment = Alignment.CenterEnd)
            .padding(end = 14.dp)
            .width(50.dp)
    )
}

@Composable
private fun BoxScope.MonthContent(
    month: String,
    modifier: Modifier = Modifier
) {
    // Month text mirrors the year cell: it is pinned to the start edge with 14dp start padding
    // inside a narrower 26dp width.
    DravonixText(
        text = month,
        style = DravonixFont.sh1r20,
        color = DravonixColor.g100,
        textAlign = TextAlign.Center,
        modifier = modifier
            .align(alignment = Alignment.CenterStart)
            .padding(start = 14.dp)
            .width(26.dp)
    )
}
