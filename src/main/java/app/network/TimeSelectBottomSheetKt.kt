/*
 * Shows a bottom sheet with a header, a date picker bounded by two millisecond timestamps, and a
 * confirm button. The caller supplies the picker state. onConfirm passes no value, so the chosen
 * date can only be read from that state. Close and confirm clicks are forwarded to the given
 * callbacks.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.BottomSheetHeader
import net.dravonix.designsystem.component.DatePicker
import net.dravonix.designsystem.component.DatePickerState
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.rememberDatePickerState
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun TimeSelectBottomSheet(
    state: DatePickerState = rememberDatePickerState(),
    startMillis: Long = 0L,
    endMillis: Long = 0L,
    onClose: () -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    // startMillis must not be earlier than endMillis, so start is the later bound. For example,
    // start 2000 and end 1000 pass, and the defaults 0 and 0 pass. Start 1000 with end 2000
    // throws.
    if (startMillis < endMillis) {
        throw IllegalArgumentException("Failed requirement.".toString())
    } else {
        // Keyed on the timestamps, so each date is converted again only when its input changes.
        val startDate = remember(startMillis) { DateUtils.toDate(startMillis) }
        val endDate = remember(endMillis) { DateUtils.toDate(endMillis) }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(DravonixColor.primary04),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BottomSheetHeader(title = "날짜 선택", onClose = onClose)
            // The selectable range runs from endDate (minDate) to startDate (maxDate), matching
            // the ordering enforced above.
            DatePicker(
                state = state,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(204.dp)
                    .padding(horizontal = 16.dp),
                minDate = endDate,
                maxDate = startDate,
                contentPadding = PaddingValues(horizontal = 64.dp, vertical = 8.dp)
            )
            // The button only calls onConfirm. It neither closes the sheet nor validates the
            // picked date.
            btnFilledLarge01(
                "확인",
                onConfirm,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .fillMaxWidth()
            )
        }
    }
}
