/*
 * Draws a full-width, 46 dp clickable row with a title and a right arrow, whose pressed look can
 * also be switched on from outside. One remembered MutableInteractionSource feeds both the ripple
 * click handler and the LaunchedEffect. A Press emitted from code therefore shows the same ripple
 * as a finger press. That press lasts until pressFeedback turns false or the row leaves
 * composition. Either of these cancels the effect, and its finally block then sends the matching
 * Release.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.awaitCancellation

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

@Composable
fun EmptyBox(
    title: String,
    onClick: () -> Unit,
    pressFeedback: Boolean,
    modifier: Modifier = Modifier
) {
    // Remembered so the same source survives recomposition; a new one would lose the pending
    // Press, leaving its Release nowhere to go.
    val interactionSource = remember { MutableInteractionSource() }
    // The clip comes before border, background and ripple, so all three follow the 4 dp rounded
    // corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(46.dp)
            .clip(RoundedCornerShape(4.dp))
            .border(1.dp, DravonixColor.g20, RoundedCornerShape(4.dp))
            .background(DravonixColor.primary04)
            .rippleClickable(interactionSource = interactionSource, onClick = onClick)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DravonixText(
            text = title,
            style = DravonixFont.b2sb14,
            modifier = Modifier.weight(1f),
            color = DravonixColor.g100
        )
        HorizontalSpacer(20.dp)
        Icon(R.drawable.ic_arrow_right, 16.dp, tint = DravonixColor.g100)
    }
    // Runs again only when pressFeedback changes, so a press is shown once each time it turns
    // true. Turning it false releases that press.
    LaunchedEffect(pressFeedback) {
        if (pressFeedback) {
            val press = PressInteraction.Press(Offset.Zero)
            interactionSource.emit(press)
            try {
                awaitCancellation()
            } finally {
                // tryEmit does not suspend, so it can still send the Release inside a cancelled
                // coroutine.
                interactionSource.tryEmit(PressInteraction.Release(press))
            }
        }
    }
}
