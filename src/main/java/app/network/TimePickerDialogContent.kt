/*
 * Lays out the body of a time-selection dialog: a heading, a 12-hour wheel picker and a row of two
 * buttons. The picker reads and writes the TimePickerState passed in by the caller, so the
 * selection is kept outside this composable. The first button calls onDismiss directly. The second
 * runs an action built from onTimeSelected and that same state.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.TimePicker
import net.dravonix.designsystem.component.TimePickerFormat
import net.dravonix.designsystem.component.TimePickerState
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnFilledTonalLarge05
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun TimePickerDialogContent(
    state: TimePickerState,
    onDismiss: () -> Unit,
    onTimeSelected: (Int, Int) -> Unit
){
    // The 16dp rounded background is applied before the 24dp vertical padding, so the padding sits
    // inside the coloured card.
    Column(
        Modifier
            .fillMaxWidth()
            .background(
                color = DravonixColor.primary04,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(vertical = 24.dp)
    ) {
        DravonixText(
            text = stringResource(R.string.loc_text_1020),
            style = DravonixFont.sh2sb18,
            modifier = Modifier.padding(horizontal = 24.dp),
            color = DravonixColor.g100
        )

        VerticalSpacer(16.dp)

        // With infiniteScroll off, the wheels stop at their ends, and a minuteInterval of 1 offers
        // every minute. A 200dp box with 34dp items shows about five rows at once.
        TimePicker(
            format = TimePickerFormat.Format12Hour,
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
            infiniteScroll = false,
            minuteInterval = 1,
            itemHeight = 34.dp,
            contentPadding = PaddingValues(horizontal = 48.dp),
            periodSlot = TimePickerSlots.periodSlot(),
            hourSlot = TimePickerSlots.hourSlot(),
            minuteSlot = TimePickerSlots.minuteSlot()
        )
        VerticalSpacer(16.dp)


        // 버튼 2개 수평 배치
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons take weight 1f, so they split the row width equally after the 8dp gap.
            btnFilledTonalLarge05(
                text = stringResource(id = R.string.loc_text_2844),
                onClick = onDismiss,
                modifier = Modifier.weight(1f)
            )

            // remember is keyed on onTimeSelected and state, so the action is reused across
            // recompositions and rebuilt only when either argument changes.
            btnFilledLarge01(
                text = stringResource(id = R.string.loc_text_3085),
                onClick = remember(onTimeSelected, state) { TimeSelectionAction(onTimeSelected, state) },
                modifier = Modifier.weight(1f)
            )
        }
    }
}
