/*
 * Draws a clickable header row with a localized title and an arrow icon that animates its rotation
 * to show whether the section below is open. The row only reports taps through onClick; the caller
 * owns expanded and must flip it for the arrow to turn.
 */
package app.network

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable

@Composable
fun DropdownContainer(
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Expanded targets 0 degrees and collapsed targets 180, so each toggle animates the arrow
    // through a half turn.
    val angle by animateFloatAsState(
        targetValue = if (expanded) 0f else 180f,
        label = ""
    )
    Row(
        modifier = modifier.noRippleClickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the title take all remaining width, which pushes the icon to the row's
        // end.
        DravonixText(
            modifier = Modifier.weight(1f),
            text = stringResource(LocalizationR.string.loc_text_1436),
            style = DravonixFont.sh2sb18,
            color = DravonixColor.g100
        )
        Icon(
            modifier = Modifier.graphicsLayer {
                rotationZ = angle
            },
            painterRes = R.drawable.ic_arrow_close,
            size = 16.dp
        )
    }
}
