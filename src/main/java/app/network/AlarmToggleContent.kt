/*
 * Shows a 32 dp circular alarm icon with a small text label under it, swapping the drawable, the
 * tint and the label text on the checked flag. It holds no toggle state of its own. A click only
 * calls onClick, so the caller must flip checked and supply a new instance for the icon to change.
 * Because the class is itself a composable taking a Modifier, it can be passed wherever such slot
 * content is expected.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

// Circular alarm icon that toggles on click, with an ON/OFF label below it.
internal class AlarmToggleContent(
    private val onClick: () -> Unit,
    private val checked: Boolean,
) : @Composable (Modifier) -> Unit {
    @Composable
    override fun invoke(
        modifier: Modifier,
    ) {
        // Remembered so the same interaction source survives recomposition and the ripple state is
        // kept between frames.
        val interactionSource = remember { MutableInteractionSource() }
        Column(
            modifier = modifier.padding(horizontal = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The clip comes before rippleClickable, so the ripple is drawn inside the circle.
            // contentDescription is null, so the icon has no accessibility label of its own.
            Image(
                painter = painterResource(id = if (checked) R.drawable.ic_alarmchecked_filled else R.drawable.ic_alarm_filled),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .rippleClickable(
                        true,
                        interactionSource = interactionSource,
                        onClick = onClick,
                    ),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(
                    if (checked) DravonixColor.primary01 else DravonixColor.g20,
                ),
            )
            // When checked the label reads "OFF", and otherwise it reads "ON", with the same grey
            // whatever the state.
            DravonixText(
                text = if (checked) "OFF" else "ON",
                style = DravonixFont.c1r10,
                color = DravonixColor.g70,
            )
        }
    }
}
