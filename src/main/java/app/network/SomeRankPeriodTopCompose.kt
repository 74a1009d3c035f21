/*
 * Draws a full-width row with an info text button at one end and a period toggle at the other,
 * vertically centred. The button passes taps to onClick. The toggle reports changes through
 * onToggle. Every parameter has a default, so the row can render with no arguments.
 */
package app.network

import net.dravonix.ssmarket.R as LocalizationR
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.btnTextSmall05

@Composable
fun SomeRankPeriodTopCompose(
    checked: Boolean = true,
    onClick: () -> Unit = {},
    onToggle: (Boolean) -> Unit = {},
) {
    // Padding is set only on the top, end and bottom, so the button starts flush with the start
    // edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp, end = 16.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        btnTextSmall05(
            text = stringResource(LocalizationR.string.loc_rank_2),
            onClick = onClick,
            leadingIcon = R.drawable.ic_info
        )

        // The row holds no toggle state of its own, so checked only changes when the caller passes
        // a new value.
        PeriodToggle(checked, onToggle)
    }
}
