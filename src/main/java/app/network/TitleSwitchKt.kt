/*
 * Lays out one vertically centered row: a title, a smaller secondary text and then a small switch.
 * The switch shows the checked value it is given and reports toggles through onCheckedChange.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.SwitchSmall
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun TitleSwitch(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit = { },
)  {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f lets the title take all spare width, pushing the secondary text and switch to
        // the row's end edge.
        DravonixText(text = stringResource(R.string.loc_text_365), style = DravonixFont.sh3sb16, modifier = Modifier.weight(1f), color = DravonixColor.g100)
        HorizontalSpacer(width = 4.dp)
        DravonixText(text = stringResource(R.string.loc_filter_18), style = DravonixFont.b3r13, color = DravonixColor.g80)
        HorizontalSpacer(width = 8.dp)
        // By default onCheckedChange does nothing, so callers must pass a handler to react to
        // toggles.
        SwitchSmall(checked = checked, onCheckedChange = onCheckedChange)
    }
}
