/*
 * Spins a painter endlessly inside a Compose Canvas, and a preview shows it as a 48 dp icon. An
 * infinite transition drives an angle from 0 to 360 degrees. On each frame the canvas rotates
 * about its own center before it draws the painter at the full canvas size.
 */
package net.dravonix.ssmarket.core.ui.image.rotating

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R

@Composable
fun RotatingImage(
    painter: Painter,
    modifier: Modifier = Modifier,
    durationMillis: Int = 2000
) {
    val infiniteTransition = rememberInfiniteTransition("")
    // LinearEasing keeps the turning speed constant, so each restart from 360 back to 0 lands on
    // the same visual position with no pause. With the default durationMillis of 2000, the image
    // turns 180 degrees per second.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis, easing = LinearEasing),
        ),
        label = ""
    )

    // A Canvas has no size of its own, so the caller's modifier must give it one; with a bare
    // Modifier nothing is drawn.
    Canvas(
        modifier = modifier,
        onDraw = {
            withTransform({ rotate(angle, center) }) {
                // The painter is scaled to the whole canvas size, so a non-square canvas stretches
                // the image as it turns.
                with(painter) { draw(size) }
            }
        }
    )
}


@Preview
@Composable
private fun RotatingImagePreview() {
    RotatingImage(
        painter = painterResource(id = R.drawable.ic_loading_filled),
        modifier = Modifier.size(48.dp),
        durationMillis = 1500
    )
}
