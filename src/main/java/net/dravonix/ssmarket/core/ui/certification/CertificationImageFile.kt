/*
 * A square tile for attaching one certification image. With no file, it shows a camera icon and a
 * caption inside a dashed outline. With a file, it draws the image on a grey background and
 * overlays a remove icon. A tap on the tile calls onClick, and the remove icon calls
 * onRemoveClick. The private modifier extension picks the outline or background from the same
 * non-empty check on fileName, and the preview shows both states side by side.
 */
package net.dravonix.ssmarket.core.ui.certification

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.border.dashedBorder
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

import app.network.ResourceIds2

@Composable
fun CertificationImageFile(
    fileName: String?,
    onClick: () -> Unit,
    onRemoveClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, then aspectRatio(1f, false), which takes height from the
    // width, so a weighted or fixed width gives a square. The clip comes before rippleClickable
    // and the background, so both the ripple and the fill keep the 6dp rounded corners.
    Box(
        modifier = modifier
            .then(
                Modifier
                    .aspectRatio(1f, false)
                    .clip(RoundedCornerShape(6.dp))
                    .rippleClickable {
                        onClick()
                    }
                    .imageFileBorderAndBackground(!fileName.isNullOrEmpty())
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Null and an empty string count alike as no file, so "" shows the placeholder and the
        // dashed outline rather than an image.
        if (fileName.isNullOrEmpty()) {
            Column(
                modifier = Modifier
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_camera_filled),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(DravonixColor.g60)
                )
                DravonixText(
                    text = stringResource(id = ResourceIds2.string.loc_text_2943),
                    style = DravonixFont.b4r12,
                    color = DravonixColor.g60
                )
            }
        } else {
            // matchParentSize sizes the image to the Box without changing the Box's own size, so
            // the square stays square. The 8dp padding insets it, and Fit keeps the whole image
            // visible inside that inset.
            CommonComposeImage(
                filePath = fileName,
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize()
                    .padding(8.dp),
                contentScale = ContentScale.Fit,
            )
            // This icon is drawn after the image, so it sits on top of it. The negative x offset
            // and positive y offset move it 12dp in from the top-right corner.
            Icon(
                id = R.drawable.ic_x_circle_filled,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = (-12).dp, y = 12.dp),
                size = 24.dp,
                onClick = onRemoveClick,
                tint = DravonixColor.primary05
            )
        }
    }
}

// Attached files get a filled background; empty slots get a dashed outline.
private fun Modifier.imageFileBorderAndBackground(
    isFileAttached: Boolean
): Modifier = if (isFileAttached) {
    this.then(
        Modifier.background(DravonixColor.g10)
    )
} else {
    // The dashes are 3dp on and 3dp off. They use the same 6dp corner radius as the clip, so the
    // outline follows the tile's rounded edge.
    this.then(
        Modifier
            .background(DravonixColor.transparent)
            .dashedBorder(
                width = 1.dp,
                color = DravonixColor.g50,
                shape = RoundedCornerShape(6.dp),
                on = 3.dp,
                off = 3.dp
            )
    )
}

@Composable
@Preview
private fun Preview() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        CertificationImageFile(null, {}, {}, Modifier.weight(1f))
        // Any non-empty string takes the attached branch, so "12" is enough to render that state
        // here.
        CertificationImageFile("12", {}, {}, Modifier.weight(1f))
    }
}
