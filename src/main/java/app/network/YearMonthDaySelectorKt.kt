/*
 * Wraps a date picker in the design system's bottom sheet, seeding its state from selectedDate and
 * limiting choices to range. Confirming runs a DatePickerConfirmAction built from the picker state
 * and both callbacks, while any dismissal calls onRequestClose.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.network.LocaleResources.StringIds
import java.util.Date
import kotlin.ranges.ClosedRange
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.component.rememberDatePickerState

@Composable
fun YearMonthDaySelector(
    selectedDate: Date,
    range: ClosedRange<Date>,
    onDatePicked: (Date) -> Unit,
    onRequestClose: () -> Unit,
) {
    // The picker state is created from the epoch milliseconds of selectedDate.
    val state = rememberDatePickerState(selectedDate.time)

    val closeText = stringResource(StringIds.loc_text_513)
    val title = stringResource(StringIds.loc_text_1513)
    val expandText = stringResource(StringIds.loc_text_2844)

    // The confirm action is rebuilt only when the state's currentAsDate changes.
    val onSubmit = remember(state.currentAsDate) {
        DatePickerConfirmAction(
            onDatePicked = onDatePicked,
            state = state,
            onRequestClose = onRequestClose
        )
    }

    // The dismiss request and the dismiss button both route to onRequestClose, so callers get one
    // close path.
    BottomSheet(
        titleText = title,
        confirmText = expandText,
        onConfirm = onSubmit,
        onDismissRequest = onRequestClose,
        onDismissClick = onRequestClose,
        dismissText = closeText,
        content = {
            DatePickerContent(
                range = range,
                state = state
            )
        }
    )
}
