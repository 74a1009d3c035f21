/*
 * Renders one folder tile: a 72dp rounded thumbnail loaded from a URL, a status icon, a selection
 * ring, a count badge and a one-line title underneath. FolderCompose places the tile with
 * ConstraintLayout and stacks the private Image, SelectBorder and Badge inside one Box, handing
 * its flags down to them. One remembered interaction source serves both the whole tile and the
 * thumbnail, and both call onInteraction when clicked.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import app.network.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

import net.dravonix.designsystem.R as DesignSystemR
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

@Composable
public fun FolderCompose(
    title: String = "",
    url: String = "",
    count: Long = 0L,
    inLed: Boolean = false,
    isNew: Boolean = false,
    isSelected: Boolean = false,
    onInteraction: () -> Unit = {}
) {
    // Remembered so it survives recomposition; the outer no-ripple click and the thumbnail's
    // ripple click share this one source.
    val interactionSource = remember { MutableInteractionSource() }
    ConstraintLayout(
        modifier = Modifier.noRippleClickable(interactionSource = interactionSource, onClick = onInteraction)
    ) {
        val (imageRef, titleRef) = createRefs()
        // This Box wraps its children, so its size comes from the largest one, the 78dp
        // SelectBorder; the centred 72dp thumbnail then leaves a 3dp gap on each side.
        Box(
            modifier = Modifier
                .constrainAs(imageRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .wrapContentSize()
        ) {
            // isBlock receives isNew, so only folders that are not new get the dark overlay.
            Image(
                modifier = Modifier
                    .size(72.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .border(1.dp, DravonixColor.b5, RoundedCornerShape(20.dp))
                    .align(Alignment.Center)
                    .rippleClickable(interactionSource = interactionSource, onClick = onInteraction),
                url = imageUrl(url),
                isBlock = isNew
            )
            // A folder that is not new gets the filled image; a new folder with inLed gets the
            // users icon; a new folder without inLed gets no icon.
            val iconRes: Int? = if (!isNew) {
                ImageRes.drawable.img_mbs_1_filled
            } else if (inLed) {
                IconRes.drawable.ic_users_b2
            } else {
                null
            }
            if (iconRes != null) {
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(11.dp)
                        .size(24.dp)
                        .align(Alignment.TopStart)
                        .clip(CircleShape)
                )
            }
            // isMember is !inLed, so a selected folder gets a primary05 ring when inLed is false
            // and a gradient02 ring when it is true.
            SelectBorder(isSelected, !inLed)
            // isSelected goes into Badge's isNew parameter, so the badge text is highlighted
            // according to selection.
            Badge(count, inLed, isSelected)
        }
        // Start and end are linked to the thumbnail's edges, so the title is centred under it and
        // cut to one ellipsized line; it is semibold when selected and g100 only when new and not
        // inLed.
        DravonixText(
            title,
            if (isSelected) DravonixFont.b3sb13 else DravonixFont.b3r13,
            Modifier.constrainAs(titleRef) {
                top.linkTo(imageRef.bottom)
                start.linkTo(imageRef.start)
                end.linkTo(imageRef.end)
            },
            if (!inLed && isNew) DravonixColor.g100 else DravonixColor.mbs01,
            TextOverflow.Ellipsis,
            1,
            TextAlign.Center
        )
    }
}

@Composable
private fun Image(modifier: Modifier = Modifier, url: String = "", isBlock: Boolean = false) {
    Box(modifier = modifier) {
        // Drawn beneath the loaded image; its result is also handed to the loading and error slots.
        val emptyImage = Box(
            modifier = Modifier
                .fillMaxSize()
                .background(DravonixColor.primary04),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(DesignSystemR.drawable.ic_empty40),
                contentDescription = null,
                modifier = Modifier.size(28.8.dp),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(DravonixColor.g20)
            )
        }
        // Drawn over emptyImage with Fit scaling, so an image whose aspect ratio differs from the
        // square leaves parts of the placeholder visible.
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(url).crossfade(true).build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            loading = { emptyImage },
            error = { emptyImage },
            contentScale = ContentScale.Fit
        )
        // Composed last so the overlay covers the loaded image; it uses the same 20dp clip as the
        // thumbnail.
        if (!isBlock) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(20.dp))
                    .background(DravonixColor.b40)
                    .align(Alignment.Center)
            )
        }
    }
}

@Composable
private fun SelectBorder(isSelected: Boolean = false, isMember: Boolean = false) {
    val borderWidth = 1.5.dp
    // 23dp is the thumbnail's 20dp corner plus the 3dp gap, so the ring follows the thumbnail's
    // curve.
    val shape = RoundedCornerShape(23.dp)
    val modifier = if (isSelected) {
        if (isMember) {
            Modifier.border(borderWidth, DravonixColor.primary05, shape)
        } else {
            Modifier.border(borderWidth, DravonixColor.gradient02, shape)
        }
    } else {
        Modifier
    }
    // When the tile is not selected, the 78dp box is still drawn, so selecting it does not change
    // the tile's size.
    Box(Modifier.size(78.dp).then(modifier))
}

@Composable
private fun BoxScope.Badge(count: Long = 0L, inLed: Boolean = false, isNew: Boolean = false) {
    // Only affects the text colour; the badge box is drawn for every count, including 0.
    val showBadge: Boolean = count > 0L
    // absoluteOffset ignores layout direction, so the badge always shifts 9dp right and 5dp up,
    // overhanging the top-right corner.
    Box(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .absoluteOffset(9.dp, (-5).dp)
            .dropShadow(CircleShape) {
                radius = 4f
                alpha = 0.1f
            }
            .background(DravonixColor.primary04, CircleShape)
            .padding(horizontal = 6.dp, vertical = 3.dp)
    ) {
        DravonixText(
            formatCount(count, 9999L),
            DravonixFont.b4sb12,
            color = if (isNew && showBadge) {
                if (inLed) DravonixColor.mbs01 else DravonixColor.primary05
            } else {
                DravonixColor.g70
            }
        )
    }
}
