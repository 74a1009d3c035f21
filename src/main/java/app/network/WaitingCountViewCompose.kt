package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.R

/**
 * The waiting-requests count row: a label followed by the count as a plain number, start-aligned
 * (the source form of WaitingCountView.Count).
 */
@Composable
fun WaitingCountView(count: Long, modifier: Modifier = Modifier) {
    Row(modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Row(horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.CenterVertically) {
            DravonixText(stringResource(R.string.loc_text_1657), DravonixFont.b1r15)
            DravonixText(count.toString(), DravonixFont.b1sb15)
        }
    }
}
