/*
 * Builds the photo-attachment row of a form: a fixed add tile, followed by at most one photo tile
 * when a path is supplied. Taps do no work here; they go straight to the caller's callbacks. The
 * delete callback gets back the same string that was used to load the image, so the caller can
 * tell which photo was removed.
 */
package app.network

import resources.AppResources

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.border.dashedBorder
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

@Composable
internal fun PhotoSectionCompose(
    headerTitle: String?,
    onPhotoDeleteClicked: (String) -> Unit,
    onAddPhotoButtonClicked: () -> Unit,
) {
    // The row is wrapped in a titled section; the second argument is passed as null.
    Section("매장 사진", null) {
        LazyRow(
            modifier = Modifier.wrapContentHeight(),
            contentPadding = PaddingValues(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The add tile is always the first item, so it stays visible even when there is no
            // photo.
            item {
                EmptyPhoto(modifier = Modifier.size(96.dp), onAddPhototButtonClicked = onAddPhotoButtonClicked)
            }

            // A null headerTitle means no photo item is emitted, and the row holds only the add
            // tile.
            if (headerTitle != null) {
                item {
                    // Both tiles use the same 96dp size, so the row has an even height.
                    Photo(
                        modifier = Modifier.size(96.dp),
                        resourceUrl = headerTitle,
                    ) { onPhotoDeleteClicked(headerTitle) }
                }
            }
        }
    }

}

/**
 * Stacks a remove icon on top of the loaded image; the caller's modifier sets the tile's size.
 */
@Composable
private fun Photo(
    modifier: Modifier = Modifier,
    resourceUrl: String,
    onDeleteButtonClicked: () -> Unit,
) {
    Box(modifier = modifier) {
        CommonComposeImage(
            filePath = resourceUrl,
            modifier = Modifier.fillMaxSize(),
        )

        // The icon is aligned to the top-right corner and then shifted 8dp left and 8dp down, so
        // it sits inside the tile. Clipping before clickable limits the tap and ripple area to the
        // circle.
        Image(
            painter = painterResource(id = AppResources.Drawables.ic_x_circle_filled_24_gray60_ver01),
            contentDescription = "delete photo button",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(x = (-8).dp, y = 8.dp)
                .clip(CircleShape)
                .clickable(onClick = onDeleteButtonClicked),
        )
    }
}

@Composable
private fun EmptyPhoto(
    modifier: Modifier = Modifier,
    onAddPhototButtonClicked: () -> Unit,
) {
    val CornerRadius = 6.dp
    // The caller's size comes first, then a 1dp dashed border (3dp dash, 3dp gap) with 6dp rounded
    // corners, and then the click handler, so the whole bordered tile responds to taps.
    Column(
        modifier = modifier
            .dashedBorder(
                width = 1.dp,
                color = DravonixColor.g50,
                shape = RoundedCornerShape(CornerRadius),
                on = 3.dp,
                off = 3.dp,
            )
            .clickable(onClick = onAddPhototButtonClicked),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The camera icon and the label are centred both ways inside the tile.
        Image(
            painter = painterResource(id = R.drawable.ic_camera_filled),
            contentDescription = "add store photo",
        )
        DravonixText(
            text = "파일 첨부",
            style = DravonixFont.b4r12,
            color = DravonixColor.g60,
        )
    }
}
