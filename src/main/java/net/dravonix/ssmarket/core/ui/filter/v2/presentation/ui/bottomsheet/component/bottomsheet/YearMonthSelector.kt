/*
 * Shows a bottom sheet with a date picker limited to year and month, bounded by a closed date
 * range. The picker state is created here and seeded from the incoming date. Confirming passes the
 * picked date to onSelect and then closes through onDismiss, while the secondary button and
 * dismissing the sheet only close it. Two private helpers style centred labels pinned to either
 * end of a box, and a preview renders the sheet around the current time.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.util.Date
import kotlin.ranges.ClosedRange
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.component.DatePicker
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.rememberDatePickerState
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import x.AppResources
@Suppress("FunctionNaming")
@Composable
internal fun YearMonthSelector(
    date: Date,
    range: ClosedRange<Date>,
    onSelect: (Date) -> Unit,
    onDismiss: () -> Unit,
) {
    // The picker state starts from the epoch milliseconds of date and is kept across
    // recompositions.
    val state = rememberDatePickerState(date.time)
    // The confirm lambda is rebuilt whenever the picked date changes, keyed on
    // state.currentAsDate.
    val onConfirm = remember(state.currentAsDate) {
        {
            // The selection is delivered before the sheet is told to close, so the caller gets the
            // value first.
            onSelect(state.currentAsDate)
            onDismiss()
        }
    }
    BottomSheet(
        title = stringResource(AppResources.StringKeys.loc_text_1513),
        primaryButton = stringResource(AppResources.StringKeys.loc_text_2844),
        secondaryButton = stringResource(AppResources.StringKeys.loc_text_513),
        onDismiss = onDismiss,
        onPrimaryClick = onConfirm,
        onSecondaryClick = onDismiss,
    ) {
        DatePicker(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .height(196.dp)
                .padding(horizontal = 24.dp),
            showDay = false,
            minDate = range.start,
            maxDate = range.endInclusive,
        )
    }
}

@Composable
private fun BoxScope.YearContent(text: String, modifier: Modifier = Modifier) {
    DravonixText(
        text = text,
        style = DravonixFont.sh1r20,
        color = DravonixColor.g100,
        textAlign = TextAlign.Center,
        modifier = modifier
            .align(Alignment.CenterEnd)
            .padding(end = 14.dp)
            .width(50.dp),
    )
}

@Composable
private fun BoxScope.MonthContent(text: String, modifier: Modifier = Modifier) {
    DravonixText(
        text = text,
        style = DravonixFont.sh1r20,
        color = DravonixColor.g100,
        textAlign = TextAlign.Center,
        modifier = modifier
            .align(Alignment.CenterStart)
            .padding(start = 14.dp)
            .width(26.dp),
    )
}

@Composable
@Preview
private fun PeriodSelectorPreview() {
    AppTheme {
        // Both range bounds come from Date() calls made at almost the same moment, so the range
        // covers little more than the current instant.
        YearMonthSelector(
            date = Date(),
            range = Date()..Date(),
            onSelect = {},
            onDismiss = {},
        )
    }
}
