/*
 * Draws a bottom action bar: a 1dp G30 divider above a full-width row that holds an outline button
 * and a filled button side by side. Each button's label, enabled flag and click handler come
 * straight from the parameters, and the parent reacts to clicks. With every default, both buttons
 * have empty labels, are disabled and do nothing when clicked, so callers must pass at least the
 * labels and flags they need.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnOutlineLarge01
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun BottomButtonCompose(
    outlineText: String = "",
    filledText: String = "",
    outlineEnabled: Boolean = false,
    filledEnabled: Boolean = false,
    onOutlineClick: () -> Unit = {},
    onFilledClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Column places children from top to bottom in call order, so the divider is drawn above
        // the button row.
        HorizontalDivider(color = DravonixColor.G30, thickness = 1.dp)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) on both buttons splits the row's free width evenly after the padding and
            // gap. For example, a 360dp row minus 16dp of padding on each side leaves 328dp, and
            // the 8dp gap leaves 320dp, so each button is 160dp wide.
            btnOutlineLarge01(
                text = outlineText,
                onClick = onOutlineClick,
                modifier = Modifier.weight(1f),
                enabled = outlineEnabled,
            )
            btnFilledLarge01(
                text = filledText,
                onClick = onFilledClick,
                modifier = Modifier.weight(1f),
                enabled = filledEnabled,
            )
        }
    }
}
