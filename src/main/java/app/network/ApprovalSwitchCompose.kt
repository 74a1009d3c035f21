package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.SwitchSmall
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.R

/**
 * A row with the count label on the left and a small switch with its caption on the right, spaced
 * apart (the source form of ApprovalSwitchKt.Switch).
 */
@Composable
fun ApprovalSwitch(count: Long, isOn: Boolean, modifier: Modifier = Modifier, onClick: (Boolean) -> Unit) {
    Row(modifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Row(horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.CenterVertically) {
            DravonixText(stringResource(R.string.loc_text_572), DravonixFont.b1r15)
            DravonixText(count.toString(), DravonixFont.b1sb15)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            SwitchSmall(isOn, onClick)
            DravonixText(stringResource(R.string.loc_text_469), DravonixFont.b2r14)
        }
    }
}
