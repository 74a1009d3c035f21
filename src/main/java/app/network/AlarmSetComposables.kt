/*
 * Renders a time picker's period, a plain integer or a zero-padded integer as centered text in one
 * shared font and color. Each lambda extends BoxScope, so it only runs inside a Box, whose scope
 * supplies align.
 */
package app.network

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.TimePickerPeriod
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

object AlarmSetComposables {
    val periodLambda: @Composable BoxScope.(TimePickerPeriod) -> Unit = { period ->
        DravonixText(
            text = when(period) {
                // This when has no else branch, so adding a period value breaks compilation here.
                TimePickerPeriod.Am -> "오전"
                TimePickerPeriod.Pm -> "오후"
            },
            style = DravonixFont.sh1r20,
            modifier = Modifier.align(Alignment.Center),
            color = DravonixColor.g100
        )
    }

    val valueLambda: @Composable BoxScope.(Int) -> Unit = { value->
        DravonixText(
            text = value.toString(),
            style = DravonixFont.sh1r20,
            modifier = Modifier.align(Alignment.Center),
            color = DravonixColor.g100
        )
    }

    /**
     * %02d pads to two digits, so 5 shows as 05 while 12 stays 12.
     */
    val twoDigitLambda: @Composable BoxScope.(Int) -> Unit = { value->
        DravonixText(
            text = "%02d".format(value),
            style = DravonixFont.sh1r20,
            modifier = Modifier.align(Alignment.Center),
            color = DravonixColor.g100
        )
    }
}
