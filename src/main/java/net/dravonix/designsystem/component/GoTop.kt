/*
 * Draws a round 48 dp icon button that scales in and out as visible changes and calls onClick on
 * tap, with a preview.
 */
package net.dravonix.designsystem.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.click.singleClickable

@Composable
fun GoTop(
    visible: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier goes on the animated wrapper, so it positions the whole animation
    // while the Box keeps its fixed size.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = scaleIn(),
        exit = scaleOut()
    ) {
        // clip comes before background and the click handler so the fill and the press feedback
        // stay circular, and the 2 dp border reuses that shape.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(DravonixColor.primary04)
                .border(2.dp, DravonixColor.g30, CircleShape)
                .singleClickable(role = Role.Button, onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            // A 24 dp icon centred in the 48 dp circle leaves 12 dp on each side.
            Icon(
                id = R.drawable.ic_gotop,
                size = 24.dp
            )
        }
    }
}

@Preview
@Composable
fun GoTopPreview() {
    GoTop(visible = true) {}
}
