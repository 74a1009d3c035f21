/*
 * Draws a 24 dp circular info icon. When it is tapped, it clears focus through the optional focus
 * manager and then runs the optional click callback.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import resources.AppResources.Drawables

internal class InfoIconComposable(
    private val onClick: (() -> Unit)?,
    private val focusManager: FocusManager?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Clipping before clickable keeps the click indication inside the circle.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .clickable {
                    // The icon is clickable even when onClick is null, so taps are accepted and
                    // ignored.
                    if (onClick != null) {
                        // Focus is cleared before the callback runs.
                        focusManager?.clearFocus()
                        onClick()
                    }
                }
                .size(24.dp),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(id = Drawables.ic_info_bold_16_gray50_ver01),
                contentDescription = ""
            )
        }
    }
}
