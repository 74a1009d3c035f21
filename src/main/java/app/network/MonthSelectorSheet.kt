/*
 * Provides a bottom sheet that picks a year and month, plus two text cells aligned to opposite
 * edges of a Box. The sheet wraps a design-system DatePicker with the day wheel turned off. The
 * picked value is never passed back: it lives in the caller's DatePickerState, so onConfirm has to
 * read that state. startDate and endDate set the picker's limits.
 */
package app.network

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.util.Date
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.component.DatePicker
import net.dravonix.designsystem.component.DatePickerState
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.rememberDatePickerState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Both date bounds default to a new Date() taken at composition time, so callers wanting a wider
 * range must pass their own bounds.
 */
@Composable
public fun MonthSelectorBottomSheet(
    state: DatePickerState = rememberDatePickerState(),
    startDate: Date = Date(),
    endDate: Date = Date(),
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    // Tapping the primary button calls onConfirm and dismissing calls onCancel. Neither callback
    // receives the date.
    BottomSheet(
        title = "월 선택하기",
        primaryButton = "확인",
        onPrimaryClick = onConfirm,
        onDismiss = onCancel,
    ) {
        // The chosen value is read from the passed state when onConfirm runs.
        DatePicker(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .height(196.dp)
                .padding(horizontal = 24.dp),
            minDate = startDate,
            maxDate = endDate,
            // Year and month wheels only (the sheet picks a month).
            showDay = false,
            contentPadding = PaddingValues(horizontal = 32.dp),
        )
    }
}

/**
 * Pins the text to the box's end edge, 14 dp in, centered within a fixed 50 dp slot.
 */
@Composable
public fun BoxScope.YearContent(
    index: String,
    modifier: Modifier = Modifier,
) {
    DravonixText(
        text = index,
        style = DravonixFont.sh1r20,
        modifier = modifier
            .align(Alignment.CenterEnd)
            .padding(end = 14.dp)
            .width(50.dp),
        textAlign = TextAlign.Center,
        color = DravonixColor.g100,
    )
}

/**
 * Mirrors YearContent at the start edge with a narrower 26 dp slot. Align is only available
 * because the receiver is BoxScope.
 */
@Composable
public fun BoxScope.MonthContent(
    index: String,
    modifier: Modifier = Modifier,
) {
    DravonixText(
        text = index,
        style = DravonixFont.sh1r20,
        modifier = modifier
            .align(Alignment.CenterStart)
            .padding(start = 14.dp)
            .width(26.dp),
        textAlign = TextAlign.Center,
        color = DravonixColor.g100,
    )
}
