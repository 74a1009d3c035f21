/*
 * Shows the design-system date picker for a caller-supplied state, with the selectable dates
 * limited to a date range. The class holds the range and the state, and its ColumnScope extension
 * invoke draws the picker at full width and a fixed height.
 */
package app.network

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Date
import kotlin.ranges.ClosedRange
import net.dravonix.designsystem.component.DatePicker
import net.dravonix.designsystem.component.DatePickerState

class DatePickerContent(
    private val range: ClosedRange<Date>,
    private val state: DatePickerState,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // The range's start becomes the picker's minimum date and its endInclusive becomes the
        // maximum date.
        DatePicker(
            state        = state,
            modifier     = Modifier
                .fillMaxWidth()
                .height(196.dp)
                .padding(horizontal = 24.dp),
            maxDate      = range.endInclusive,
            minDate      = range.start,
            itemHeight   = 32.dp,
        )
    }
}
