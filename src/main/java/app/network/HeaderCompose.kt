/*
 * Draws a tappable section header whose arrow icon rotates to 0 degrees when closed and 180
 * degrees when open. The caller owns the open state: isClosed sets the rotation target and decides
 * whether the subtitle shows. Taps on the header area and taps on the icon button both call the
 * same onClick.
 */
package app.network

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable

@Composable
internal fun HeaderCompose(
    title: String = "",
    subtitle: String = "",
    isClosed: Boolean = true,
    onClick: () -> Unit = {}
) {
    // Animates toward the new target each time isClosed flips. The State object, not its value, is
    // handed to RotatingArrowIcon, so the per-frame read stays out of this composable.
    val state = animateFloatAsState(
        targetValue = if (isClosed) 0f else 180f,
        label = "icon_rotation"
    )
    Box(
        modifier = Modifier
            .background(DravonixColor.primary04)
            .noRippleClickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.padding(start = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DravonixText(
                text = title,
                style = DravonixFont.sh3sb16,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 16.dp),
                color = DravonixColor.g100
            )
            // The subtitle appears only when the header is open and the subtitle is non-empty. Its
            // 36.dp end padding keeps it clear of the icon button at the right edge.
            if(!isClosed && subtitle.isNotEmpty()) {
                DravonixText(
                    text = subtitle,
                    style = DravonixFont.b1r15,
                    modifier = Modifier
                        .padding(end = 36.dp),
                    color = DravonixColor.g100
                )
            }
        }
        // Overlaid on the Row within the Box and aligned to CenterEnd. A tap on the icon reaches
        // onClick through the button itself.
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .padding(end = 0.dp)
                .align(Alignment.CenterEnd)
        ) {
            RotatingArrowIcon(
                rotationState = state
            )
        }
    }
}
