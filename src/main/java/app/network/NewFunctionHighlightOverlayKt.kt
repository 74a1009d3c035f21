/*
 * As a BoxScope extension, the overlay can only be called inside a Box. It draws a 1 dp animated
 * border in the primary04 theme colour over that box.
 */
package app.network

import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.border.animatedBorder

/**
 * Covers the parent box with an animated rounded border to highlight it.
 */
@Composable
fun BoxScope.NewFunctionHighlightOverlay() {
    // matchParentSize takes the box's size after the other children are measured, so the overlay
    // never enlarges the box. The 10 dp corner radius and the 2800 ms linear animation cycle are
    // fixed here.
    Box(
        Modifier
            .matchParentSize()
            .animatedBorder(
                color = DravonixColor.primary04,
                shape = RoundedCornerShape(10.dp),
                borderWidth = 1.dp,
                animationDurationMillis = 2800,
                easing = LinearEasing,
            )
    )
}
