/*
 * Shows a bottom sheet where the user picks a year and month within a date range and hands the
 * picked date back to the caller. YearAndMonthSelector keeps the picker's position in a remembered
 * state seeded from currentDate. The primary button reads that state, passes it to setYearAndMonth
 * and then calls dismiss, while the secondary button and sheet dismissal only call dismiss.
 * YearContent and MonthContent draw the year and month labels inside the picker.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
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
import net.dravonix.designsystem.component.rememberDatePickerState
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.R
@Composable
fun YearAndMonthSelector(
    currentDate: Date,
    dateRange: ClosedRange<Date>,
    setYearAndMonth: (Date) -> Unit,
    dismiss: () -> Unit
) {
    // Seeded with currentDate as epoch milliseconds; the picker moves this state, and the primary
    // button reads the date back from it.
    val pickerState = rememberDatePickerState(currentDate.time)
    BottomSheet(
        title = stringResource(R.string.loc_text_513),
        primaryButton = stringResource(R.string.loc_text_1513),
        secondaryButton = stringResource(R.string.loc_text_2844),
        // Recreated whenever the picked date changes
        onPrimaryClick = remember(pickerState.currentAsDate) {
            {
                // The date is reported before dismiss runs, so the caller already holds the new
                // selection when the sheet closes.
                setYearAndMonth(pickerState.currentAsDate)
                dismiss()
            }
        },
        onSecondaryClick = dismiss,
        onDismiss = dismiss
    ) {
        // The picker only offers dates from dateRange.start through dateRange.endInclusive, with
        // both ends included, and shows each year and month through the two label composables
        // below.
        DatePicker(
                datePicker = pickerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(196.dp)
                    .padding(horizontal = 24.dp),
                showMonthSelector = false,
                startDate = dateRange.start,
                endDate = dateRange.endInclusive,

                monthSpace = 32.dp,

                yearContent = { year -> YearContent(year) },
                monthContent = { month -> MonthContent(month) }
            )
        }
    }

/**
 * Aligned to the column end with end padding, inside a fixed 50dp width, so the year text sits
 * toward the month column on its right.
 */
@Composable
fun ColumnScope.YearContent(text: String, modifier: Modifier = Modifier) {
    DravonixText(
        modifier = modifier
            .align(alignment = Alignment.End)
            .padding(end = 14.dp)
            .width(50.dp),
        text = text,
        style = DravonixFont.sh1r20,
        color = DravonixColor.g100,
        textAlign = TextAlign.Center
    )
}

/**
 * Mirrors YearContent: aligned to the column start in a narrower 26dp width, so the month text
 * sits toward the year column on its left.
 */
@Composable
fun ColumnScope.MonthContent(text: String, modifier: Modifier = Modifier) {
    DravonixText(
        modifier = modifier
            .align(alignment = Alignment.Start)
            .padding(start = 14.dp)
            .width(26.dp),
        text = text,
        style = DravonixFont.sh1r20,
        color = DravonixColor.g100,
        textAlign = TextAlign.Center
    )
}


/**
 * Renders the selector with no-op callbacks and a range whose start and end are both built from
 * Date() at the current moment.
 */
@Composable
private fun PeriodSelectorPreview() {
    AppTheme
    {
        BottomSheet(
            title = stringResource(R.string.loc_text_513),
            primaryButton = stringResource(R.string.loc_text_1513),
            secondaryButton = stringResource(R.string.loc_text_2844),
            onPrimaryClick = {
            },
            onSecondaryClick = {},
            onDismiss = {}
        ) {
            YearAndMonthSelector(
                currentDate = Date(),
                dateRange = Date()..Date(),
                setYearAndMonth = {

                },
                dismiss = {}
            )
        }
    }
}
