/*
 * Draws a tappable accordion header row with an optional leading icon, a label filling the free
 * width and a trailing arrow. The arrow rotates between two angles according to the expanded flag.
 * Tapping anywhere on the row calls onClick.
 */
package app.network

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable

@Composable
fun SomePayListAccordionCompose(
    text: String,
    expanded: Boolean,
    modifier: Modifier = Modifier,
    dense: Boolean = false,
    iconRes: Int? = null,
    onClick: () -> Unit,
) {
    // Expanded gives 0 degrees and collapsed gives 180, so the arrow flips vertically as the flag
    // toggles.
    val rotation = animateFloatAsState(
        targetValue = if (expanded) 0f else 180f,
        label = "",
    )

    // The click modifier comes before padding, so the padded area also responds to taps. The dense
    // flag changes only the vertical padding, from 16dp to 12dp.
    Row(
        modifier
            .noRippleClickable(onClick = onClick)
            .padding(
                horizontal = 16.dp,
                vertical = if (dense) 12.dp else 16.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading icon and its 4dp spacer appear only when iconRes is not null.
        iconRes?.let {
            Icon(
                id = iconRes,
                tint = DravonixColor.primary05,
                size = 16.dp,
            )
            HorizontalSpacer(4.dp)
        }
        // Weight 1f makes the text take the space left over, which pushes the arrow to the row's
        // end.
        DravonixText(
            text = text,
            style = DravonixFont.b1sb15,
            modifier = Modifier.weight(1f),
            color = DravonixColor.g100,
        )
        HorizontalSpacer(4.dp)
        // Remembering the block keyed on the state keeps one instance across recompositions, and
        // the state is read inside the layer.
        Icon(
            id = R.drawable.ic_arrow_close,
            size = 24.dp,
            tint = DravonixColor.primary05,
            modifier = Modifier.graphicsLayer(remember(rotation) { ArrowRotation2(rotation) }),
        )
    }
}
