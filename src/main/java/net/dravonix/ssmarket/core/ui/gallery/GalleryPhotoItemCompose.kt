/*
 * Shows the image at the given Uri as a square, clickable gallery cell. The caller's modifier is
 * extended with a 1:1 aspect ratio and a ripple click that calls onClick.
 */
package net.dravonix.ssmarket.core.ui.gallery

import android.net.Uri
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

@Composable
fun GalleryPhotoItemCompose(
    uri: Uri,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // aspectRatio comes before rippleClickable, so the clickable area takes the square bounds; the
    // caller's modifier is applied first.
    CommonComposeImage(
        uri = uri,
        modifier = modifier
            .aspectRatio(1f)
            .rippleClickable(
                onClick = onClick,
            ),
    )
}

@Preview
@Composable
private fun Preview() {
    GalleryPhotoItemCompose(
        uri = Uri.EMPTY,
        onClick = {},
    )
}
