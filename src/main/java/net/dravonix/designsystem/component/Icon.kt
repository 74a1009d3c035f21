/*
 * Draws drawable resources as fixed-size icons that can be tinted, clickable or spinning. The
 * clickable Icon only adds singleClickable to the modifier and hands off to the plain Icon, which
 * draws through Image with Crop scaling. IconRotating paints the resource on a Canvas, rotated by
 * an endlessly repeating animation. Icon24 picks one of the two Icon overloads depending on
 * whether onClick is null.
 */
package net.dravonix.designsystem.component

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.util.click.singleClickable

/**
 * Clickable icon whose ripple radius depends on size: a 16dp icon gets a 16dp ripple, while a 24dp
 * or 32dp icon gets 24dp.
 */
@Composable
fun Icon(
    @DrawableRes id: Int,
    size: Dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
    enabled: Boolean = true,
    noRipple: Boolean = false
) {
    // Icons smaller than 24dp get a smaller ripple
    val rippleRadius = if (size < 24.dp) 16.dp else 24.dp
    // Size and tint are handled by the plain overload; click handling reaches it only through the
    // modifier.
    Icon(
        id = id,
        size = size,
        modifier = modifier.singleClickable(
            onClick = onClick,
            enabled = enabled,
            interactionSource = remember { MutableInteractionSource() },
            indication = if (noRipple.not()) {
                // With bounded = false the ripple can spread past the icon's square bounds.
                ripple(
                    bounded = false,
                    radius = rippleRadius
                )
            } else {
                // When noRipple is true, clicks still fire but show no visual feedback.
                null
            },
            role = Role.Image
        ),
        tint = tint
    )
}

@Composable
fun Icon(
    @DrawableRes id: Int,
    size: Dp,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified
) {
    // With a null contentDescription the image is treated as decorative, and Crop fills the
    // square, trimming non-square drawables.
    Image(
        painter = painterResource(id = id),
        contentDescription = null,
        modifier = modifier.size(size),
        contentScale = ContentScale.Crop,
        colorFilter = if (tint == Color.Unspecified) {
            // Color.Unspecified means no filter, so the drawable keeps its own colors.
            null
        } else {
            ColorFilter.tint(tint)
        }
    )
}

@Composable
fun IconRotating(
    @DrawableRes id: Int,
    tint: Color,
    modifier: Modifier = Modifier,
    durationMillis: Int = 2000
) {
    val transition = rememberInfiniteTransition(label = "transition")
    // The angle rises linearly from 0 to 360 and then restarts; with the default 2000ms that is
    // 0.18 degrees per millisecond, and 360 equals 0, so the restart does not jump.
    val angle by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = durationMillis, easing = LinearEasing)
        ),
        label = "angle"
    )

    val image = painterResource(id = id)

    // Canvas has no size of its own, so the caller's modifier must give it one.
    Canvas(
        modifier = modifier
    ) {
        // Rotation pivots around the center of the canvas.
        rotate(angle) {
            with(image) {
                // The painter is stretched to the full canvas size.
                draw(
                    size = size,
                    colorFilter = if (tint == Color.Unspecified) {
                        null
                    } else {
                        ColorFilter.tint(tint)
                    }
                )
            }
        }
    }
}

/**
 * Shows the 16, 24 and 32dp sizes side by side.
 */
@Preview
@Composable
private fun IconPreview(
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            id = R.drawable.ic_star,
            size = 16.dp
        )
        Icon(
            id = R.drawable.ic_star,
            size = 24.dp
        )
        Icon(
            id = R.drawable.ic_star,
            size = 32.dp
        )
    }
}

/** A 24dp icon in color; clickable when onClick is given. */
@Composable
fun Icon24(
    @DrawableRes imageId: Int,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    onClick: (() -> Unit)? = null,
) {
    // A null onClick avoids click semantics and the ripple entirely.
    if (onClick == null) {
        Icon(id = imageId, size = 24.dp, modifier = modifier, tint = color)
    } else {
        Icon(id = imageId, size = 24.dp, onClick = onClick, modifier = modifier, tint = color)
    }
}
