/*
 * Draws one full-width row with a text label on the left and a large switch on the right. The
 * caller owns the checked value and the change callback, and the row passes both straight through
 * without keeping any state of its own.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.SwitchLarge
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun SomeCreditDetailSwitchCompose(
    text: String = "",
    checked: Boolean = false,
    onCheckedChange : (Boolean) -> Unit = {}
){
    // The row fills the width and keeps a 20dp gap between label and switch, both centred
    // vertically.
    Row (
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ){
        // weight(1f) gives the label all width the switch leaves, so long text wraps rather than
        // pushing the switch off the row.
        DravonixText(
            text = text,
            style = DravonixFont.b2r14,
            color = DravonixColor.g100,
            modifier = Modifier
                .weight(1f)
        )
        // Whatever the caller passes, the switch is always given enabled = false.
        SwitchLarge(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = false
        )
    }
}
