/*
 * Loads a remote image with Coil's SubcomposeAsyncImage inside a box clipped to a shape, and shows
 * a drawable placeholder both while loading and on error. One image modifier is passed to the
 * async image and to the private placeholder, so both share the same frame. The placeholder fills
 * its constraints for a custom drawable, and the two built-in icons are sized by
 * PlaceholderImageDefaults instead.
 */
package net.dravonix.designsystem.internal.placeholderimage

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.theme.DravonixColor
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

/**
 * Draws the image for model on a bordered background inside shape, with a drawableRes placeholder
 * while it loads. Until loaded is true, a DravonixColor.B40 layer covers it.
 */
@Composable
fun CoreDravonixPlaceholderImage(
    model: String,
    shape: Shape,
    drawableRes: Int,
    color: Color?,
    backgroundColor: Color,
    loaded: Boolean,
    scale: ContentScale,
    useCrossfade: Boolean,
    modifier: Modifier = Modifier,
) {
    // Clipping the outer box cuts both the image and the dimming overlay to the same outline.
    Box(
        modifier = modifier.clip(shape),
        contentAlignment = Alignment.TopStart,
    ) {
        // This modifier is reused for the loaded image and both placeholder slots, so all three
        // share the same fill, border and background.
        val imageModifier = Modifier
            .fillMaxSize()
            .border(1.dp, DravonixColor.B5, shape=shape)
            .background(backgroundColor)
        val context = LocalContext.current
        // The loading and error slots render the same placeholder, so a failed load looks the same
        // as a pending one.
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(context)
                .data(model)
                .crossfade(useCrossfade)
                .build(),
            modifier = imageModifier,
            contentDescription = null,
            contentScale = scale,
            error = { _ ->
                PlaceholderImage(
                    drawableRes = drawableRes,
                    color = color,
                    modifier = imageModifier,
                    scale = scale,
                )
            },
            loading = {
                PlaceholderImage(
                    drawableRes = drawableRes,
                    color = color,
                    modifier = imageModifier,
                    scale = scale,
                )
            },
        )
        // Dims the image until it is marked as loaded
        if(!loaded) {
            // This box is declared after the image, so it draws above whatever the image slot
            // currently shows.
            Box(
                modifier = Modifier.fillMaxSize()
                    .background(color = DravonixColor.B40)
            )
        }
    }
}

@Composable
private fun PlaceholderImage(
    @DrawableRes drawableRes: Int,
    color: Color?,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit,
) {
    // BoxWithConstraints exposes maxWidth and maxHeight, which the size choice below needs.
    BoxWithConstraints(
        modifier = modifier,
    ) {
        // For example, a 200x120 dp frame with a custom drawable gives a 200x120 dp image, while
        // with ic_empty40 the pair (200.dp, 120.dp) goes to placeholderSize.
        val (placeholderWidth, placeholderHeight) = if (isCustomPlaceholder(drawableRes)) {
            maxWidth to maxHeight
        } else {
            PlaceholderImageDefaults.placeholderSize(maxWidth to maxHeight)
        }

        Image(
            painter = painterResource(id = drawableRes),
            contentDescription = null,
            modifier = Modifier
                .width(placeholderWidth)
                .height(placeholderHeight)
                .align(Alignment.Center),
            contentScale = scale,
            colorFilter = if(color != null) {
                // A null color leaves the drawable's own colors untouched.
                ColorFilter.tint(color)
            } else {
                null
            },
        )
    }
}

/**
 * Only the two built-in icons count as non-custom, and any other resource id returns true.
 */
private fun isCustomPlaceholder(@DrawableRes resId: Int): Boolean {
    return resId != R.drawable.ic_empty40 && resId != R.drawable.ic_home_filled
}
