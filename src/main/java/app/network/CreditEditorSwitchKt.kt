/*
 * Shows a full-width row with a label on the left and a large switch on the right. It holds no
 * state: the caller supplies checked and receives changes through onCheckedChange. The defaults
 * render an empty, unchecked row with a no-op callback.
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
internal fun CreditEditorSwitch(
    text: String = "",
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label all the width left after the switch and the 20dp gap, which
        // keeps the switch at the right edge.
        DravonixText(
            text = text,
            style = DravonixFont.B2r14,
            modifier = Modifier.weight(1f),
            color = DravonixColor.G100,
        )
        SwitchLarge(
            checked = checked,
            onCheckedChange = onCheckedChange,
        )
    }
}
