/*
 * Draws a square, rounded tile for attaching one image file. It picks between two states by
 * whether the path is null or empty. With a path, it shows the image plus a remove button that
 * calls onRemove. Without one, it shows a dashed-outline placeholder with a camera icon and a
 * label. In both states, tapping the tile calls onClick.
 */
package net.dravonix.ssmarket.core.ui.file

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.border.dashedBorder
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

import resources.AppResources as Resources
@Composable
fun ImageFile(
    file: String?,
    onClick: () -> Unit,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first. aspectRatio(1f) then sets the height equal to the width.
    // The clip comes before rippleClickable so the ripple stays inside the 6dp rounded corners.
    Box(
        modifier = modifier.then(
            Modifier
                .aspectRatio(1f)
                .clip(RoundedCornerShape(6.dp))
                .rippleClickable(onClick = onClick)
                .imageFileBorderAndBackground(!file.isNullOrEmpty())
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // A null path and an empty string both count as no file, so either one shows the
        // placeholder.
        if (!file.isNullOrEmpty()) {
            // matchParentSize makes the image fill the tile without changing the tile's own size.
            // The 8dp padding insets it from the edges, and Fit keeps the whole image visible.
            CommonComposeImage(
                filePath = file,
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize()
                    .padding(8.dp),
                contentScale = ContentScale.Fit
            )
            // The icon is aligned TopEnd, then moved 12dp left and 12dp down so it sits inside the
            // corner. Its own onClick fires onRemove, separate from the tile's onClick.
            Icon(
                id = R.drawable.ic_x_circle_filled,
                size = 24.dp,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = (-12).dp, y = 12.dp),
                tint = DravonixColor.primary05,
                onClick = onRemove
            )
        } else {
            // The placeholder is centred in the tile. Its icon and label share the g60 colour.
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_camera_filled),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp),
                    colorFilter = ColorFilter.tint(DravonixColor.g60)
                )
                DravonixText(
                    text = stringResource(Resources.strings.loc_text_2943),
                    style = DravonixFont.b4r12,
                    color = DravonixColor.g60,
                )
            }
        }
    }
}

/**
 * The attached state gets only a solid g10 fill. The empty state gets a transparent fill and a 1dp
 * dashed border (3dp dash, 3dp gap), using the same 6dp corner radius as the clip in ImageFile.
 */
private fun Modifier.imageFileBorderAndBackground(
    isFileAttached: Boolean,
): Modifier {
    return if (isFileAttached) {
        this.then(
            Modifier.background(DravonixColor.g10)
        )
    } else {
        this
            .then(
                Modifier
                    .background(DravonixColor.transparent)
                    .dashedBorder(
                        width = 1.dp,
                        color = DravonixColor.g50,
                        shape = RoundedCornerShape(6.dp),
                        on = 3.dp,
                        off = 3.dp,
                    ),
            )
    }
}

/**
 * Shows both states side by side. weight(1f) gives the two tiles equal widths, and aspectRatio
 * then makes their heights equal too.
 */
@Composable
private fun Preview() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        ImageFile(
            file = null,
            onClick = {},
            onRemove = {},
            modifier = Modifier.weight(1f)
        )
        // Any non-empty string here selects the attached state.
        ImageFile(
            file = "12",
            onClick = {},
            onRemove = {},
            modifier = Modifier.weight(1f)
        )
    }
}
