/*
 * Draws a tappable alarm icon with a short text label below it, both changing look with the
 * checked flag. Only the icon, a 32dp circle, runs the click callback with a ripple; the label
 * takes no clicks. Callers pass the modifier at invoke time, and 4dp of horizontal padding is
 * added to it.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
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

internal class ToggleAlarmIconContent(private val onClick: () -> Unit, private val checked: Boolean) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // Remembered so the ripple keeps one interaction source across recompositions instead of
        // starting over each time.
        val source = remember { MutableInteractionSource() }
        val modifier1 = modifier.padding(horizontal = 4.dp)
        Column(
            modifier = modifier1,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Clipping before the clickable modifier keeps the ripple within the circle.
            val modifier3 = Modifier.size(32.dp)
                .clip(CircleShape)
                .rippleClickable(enabled = true, onClick = onClick, interactionSource = source)
            Image(
                painter = painterResource(
                    if (checked) R.drawable.ic_alarmchecked_filled else R.drawable.ic_alarm_filled
                ),
                contentDescription = null,
                modifier = modifier3,
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(if (checked) DravonixColor.primary01 else DravonixColor.g20)
            )
            DravonixText(
                text = if (checked) "OFF" else "ON",
                style = DravonixFont.c1r10,
                color = DravonixColor.g70
            )
        }
    }
}
