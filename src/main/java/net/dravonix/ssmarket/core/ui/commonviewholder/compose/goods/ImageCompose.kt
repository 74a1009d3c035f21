/*
 * Draws a goods thumbnail as a stack of layers inside one BoxWithConstraints, where each later
 * child is drawn on top of the earlier ones. The placeholder image is always the bottom layer and
 * the badge row is always present, while the gradient, checkbox, sold-out label and zzim button
 * each appear only when their flag is set. The box's incoming maximum width is passed down to the
 * badge composable. The only callback, onZzimClick, goes straight to the zzim button, and the
 * image reads no other shared state.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.network.AppUtils
import net.dravonix.ssmarket.R
import net.dravonix.designsystem.component.CheckBoxIcon
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun ImageCompose(
    imageUrl: String,
    showImage: Boolean,
    isSoldOut: Boolean,
    shape: Shape,
    modifier: Modifier = Modifier,
    isBadgeA: Boolean = false,
    zzimChecked: Boolean = false,
    showZzim: Boolean = false,
    checked: Boolean = false,
    showCheckbox: Boolean = false,
    showGradient: Boolean = false,
    isBadgeB: Boolean = false,
    isBadgeC: Boolean = false,
    onZzimClick: () -> Unit = {},
) {
    // BoxWithConstraints is used so that maxWidth is available for the badge below; if the parent
    // gives unbounded width, maxWidth is Dp.Infinity.
    BoxWithConstraints(
        modifier = modifier,
    ) {
        // Drawn first, so every later layer sits above it; its own size sets the box size, since
        // the optional overlays add nothing taller.
        DravonixPlaceholderImage(
            imageUrl = imageUrl,
            shape = shape,
            placeholderState = PlaceholderState.GOODS,
            placeholderColorState = PlaceholderColorState.GRAY,
            modifier = Modifier.fillMaxWidth(),
            enabled = showImage
        )

        // Children without an align modifier land at the top start, so this shade covers the top
        // 40 dp of the image, under the checkbox and zzim button.
        if (showGradient) {
            // Color(0x10000000) is black at alpha 0x10 (16 of 255, about 6 percent), fading to
            // fully transparent; endY takes pixels, so the 40 dp height is converted through
            // AppUtils.dpToPx.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(Color(0x10000000), Color(0x00000000)),
                            startY = 0f,
                            endY = AppUtils.dpToPx(40).toFloat()
                        )
                    )
            )
        }

        // Drawn after the gradient, so the checkbox stays above the shade at the top start corner.
        if (showCheckbox) {
            CheckBoxIcon(
                modifier = Modifier.padding(4.dp),
                checked = checked
            )
        }

        if (isSoldOut) {
            // matchParentSize sizes this box to the box's size after the other children are
            // measured, so the label centers over the image without changing its size.
            Box(
                modifier = Modifier.matchParentSize(),
                contentAlignment = Alignment.Center
            ) {
                DravonixText(
                    text = stringResource(R.string.common_soldOut),
                    style = DravonixFont.b3sb13,
                    color = DravonixColor.primary04
                )
            }
        }

        // Only the bottom-start corner is rounded, by 4 dp, to follow a card whose own corners are
        // rounded; the other three corners stay square.
        GoodsThumbnailBadgeCompose(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .clip(
                    shape = RoundedCornerShape(bottomStart = 4.dp)
                ),
            isCutVal = isBadgeA,
            isVideoVal = isBadgeB,
            isSoldOutVal = isBadgeC,
            width = maxWidth,
        )

        // Placed last so the zzim button draws above every other layer and gets touches at the top
        // end corner.
        if (showZzim) {
            ZzimButtonCompose(
                modifier = Modifier
                    .padding(8.dp)
                    .align(Alignment.TopEnd),
                selected = zzimChecked,
                onClick = onZzimClick,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // With fillMaxWidth, aspectRatio 0.75 sets height as width divided by 0.75, so a 300 dp wide
    // preview is 400 dp tall.
    val modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(0.75f)

    ImageCompose(
        modifier = modifier,
        imageUrl = "",
        showImage = true,
        isSoldOut = false,
        showZzim = true,
        shape = RoundedCornerShape(4.dp)
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview2() {
    // Shows the sold-out layer with showImage false and the first badge flag set.
    val modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(0.75f)

    ImageCompose(
        modifier = modifier,
        imageUrl = "",
        showImage = false,
        isSoldOut = true,
        isBadgeA = true,
        shape = RoundedCornerShape(4.dp)
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview3() {
    // Turns on every optional overlay at once, to check how the layers stack.
    val modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(0.75f)

    ImageCompose(
        modifier = modifier,
        imageUrl = "",
        showImage = true,
        isSoldOut = false,
        isBadgeA = true,
        checked = true,
        showCheckbox = true,
        showGradient = true,
        showZzim = true,
        zzimChecked = true,
        shape = RoundedCornerShape(4.dp)
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewDetailOnly2Col() {
    val modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(0.75f)

    ImageCompose(
        modifier = modifier,
        imageUrl = "",
        showImage = true,
        isSoldOut = false,
        isBadgeA = true,
        isBadgeB = false,
        shape = RoundedCornerShape(4.dp)
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewVideoDisabled() {
    // Sets the first two badge flags and leaves isBadgeC false.
    val modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(0.75f)

    ImageCompose(
        modifier = modifier,
        imageUrl = "",
        showImage = true,
        isSoldOut = false,
        isBadgeA = true,
        isBadgeB = true,
        isBadgeC = false,
        shape = RoundedCornerShape(4.dp)
    )
}
