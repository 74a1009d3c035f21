/*
 * Shows a bottom sheet holding a date picker that starts at the given date and is bounded by the
 * given range. The picker state is shared between the picker and the primary button, so confirming
 * reports whatever date is currently selected and then closes the sheet.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.util.Date
import kotlin.ranges.ClosedRange
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.component.DatePicker
import net.dravonix.designsystem.component.rememberDatePickerState
import net.dravonix.designsystem.theme.AppTheme
import resources.AppResources

@Composable
fun YearMonthDaySelector(
    date: Date,
    range: ClosedRange<Date>,
    onConfirm: (Date) -> Unit,
    onDismiss: () -> Unit
) {
    // Seeded from the date's epoch milliseconds; the primary click reads the selection back from
    // this state as a Date.
    val calendarState = rememberDatePickerState(
        initialDateInMillis = date.time
    )

    // The primary click calls onConfirm before onDismiss, so the caller gets the date before the
    // sheet closes; plain dismissal never calls onConfirm.
    BottomSheet(
        title = stringResource(AppResources.StringKeys.loc_text_513),
        secondaryButton = stringResource(AppResources.StringKeys.loc_text_1513),
        primaryButton = stringResource(AppResources.StringKeys.loc_text_2844),
        onPrimaryClick = {
            onConfirm(calendarState.currentAsDate)
            onDismiss()
        },
        onDismiss = onDismiss,
    ) {
        // Both range ends pass through as picker limits, each inclusive.
        DatePicker(
            state = calendarState,
            modifier = Modifier
                .fillMaxWidth()
                .height(196.dp)
                .padding(
                    horizontal = 24.dp
                ),
            minDate = range.start,
            maxDate = range.endInclusive,
            itemHeight = 32.dp,
        )
    }
}

@Preview
@Composable
private fun PeriodSelectorPreview() {
    AppTheme {
        // Preview range runs from epoch to 99,999,999 ms, about 27.8 hours later.
        YearMonthDaySelector(
            date = Date(),
            range = Date(0) .. Date(99999999),
            onConfirm = { },
            onDismiss = { }
        )
    }
}
