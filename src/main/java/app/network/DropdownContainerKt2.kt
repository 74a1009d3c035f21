/*
 * Renders a clickable section header whose arrow icon turns to show whether the caller's content
 * is open. The open state belongs to the caller: a tap only calls toggleContent, and the arrow
 * moves once the caller passes a new isOpen.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable

@Composable
fun DropdownContainer(
    isOpen: Boolean,
    toggleContent: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Animates between 0 degrees when open and 180 when closed, so each toggle eases the arrow
    // through a half turn instead of snapping.
    val anitionVal = animateFloatAsState(
        targetValue = if (isOpen) 0F else 180F,
        label = ""
    )

    Row(
        modifier = modifier.noRippleClickable {
            toggleContent()
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        DravonixText(
            modifier = Modifier.weight(1F),
            text = stringResource(id = R.string.loc_text_2561),
            style = DravonixFont.sh2sb18,
            color = DravonixColor.g100
        )
        Icon(
            modifier = Modifier.graphicsLayer {
                // Reading the animated value inside the graphicsLayer block applies the rotation
                // at the layer stage rather than by recomposing the row.
                rotationZ = anitionVal.value
            },
            id = net.dravonix.designsystem.R.drawable.ic_arrow_close,
            size = 24.dp,
            tint = DravonixColor.g100
        )
    }
}
