/*
 * Draws a full-width, 54dp tall row with a rounded, outlined border, a check-circle icon showing
 * the checked state, and a text label. The row holds no state of its own: checked only drives the
 * icon, so the caller must flip its own state in onClick and pass the new value back in for the
 * icon to change.
 */
package app.network

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.CheckcircleIcon
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

@Composable
internal fun CheckRow(
    onClick: () -> Unit = {},
    text: String = "",
    checked: Boolean = false,
) {
    // Modifiers apply in order, so clipping before rippleClickable keeps the ripple inside the 8dp
    // rounded corners, and padding after it keeps the padded area tappable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(
                width = 1.dp,
                shape = RoundedCornerShape(8.dp),
                color = DravonixColor.G30,
            )
            .rippleClickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CheckcircleIcon(checked = checked)
        HorizontalSpacer(8.dp)
        DravonixText(
            text = text,
            style = DravonixFont.sh2sb18,
            color = DravonixColor.G100,
        )
    }
}
