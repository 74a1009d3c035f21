/*
 * Draws the same 46 dp bordered row as EmptyBox, with a title on the left and an arrow text button
 * on the right, plus an enabled flag. The enabled value goes to both rippleClickable and the
 * button, so the row and the button look and act alike. Only the start has padding, so the button
 * sits against the right edge. The caller can force the pressed look through pressFeedback. This
 * uses the same Press and Release pairing on a shared interaction source as EmptyBox.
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
import net.dravonix.designsystem.component.btnTextMedium01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

@Composable
fun ExtraBox(
    title: String,
    actionText: String,
    onClick: () -> Unit,
    pressFeedback: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Shared by rippleClickable and the press-feedback effect below, and remembered so both keep
    // the same source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(46.dp)
            .clip(RoundedCornerShape(4.dp))
            .border(1.dp, DravonixColor.g20, RoundedCornerShape(4.dp))
            .background(DravonixColor.primary04)
            .rippleClickable(
                enabled = enabled,
                interactionSource = interactionSource,
                onClick = onClick
            )
            .padding(start = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without a weight the title takes only its own width, and SpaceBetween pushes the button
        // to the far end of the row.
        DravonixText(
            text = title,
            style = DravonixFont.b2sb14,
            color = DravonixColor.g100
        )
        // The row handles clicks; the button itself does nothing
        btnTextMedium01(
            text = actionText,
            onClick = {},
            leadingIcon = R.drawable.ic_arrow_right,
            enabled = enabled,
            showClickable = false
        )
    }
    // Runs again only when pressFeedback changes, so a press is shown once each time it turns
    // true. Turning it false releases that press.
    LaunchedEffect(pressFeedback) {
        if (pressFeedback) {
            // Offset.Zero sets the press at the row's top-left corner, because a press from code
            // has no touch point.
            val press = PressInteraction.Press(Offset.Zero)
            interactionSource.emit(press)
            try {
                awaitCancellation()
            } finally {
                // Uses tryEmit because it does not suspend, so the Release still goes out after
                // cancellation.
                interactionSource.tryEmit(PressInteraction.Release(press))
            }
        }
    }
}
