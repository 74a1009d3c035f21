/*
 * Shows the gallery permission guide as a lazy grid item: a full-width panel with 10dp rounded
 * corners on the G10 background, padded 16dp at the sides, 6dp on top and 22dp below, with
 * onPermissionGuideClick handed to GalleryPermissionGuideCompose.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.gallery.GalleryPermissionGuideCompose

@Composable
fun LazyGridItemScope.GalleryPermissionGuideBox(onPermissionGuideClick: () -> Unit) {
    Box(modifier = Modifier.padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 22.dp)) {
        GalleryPermissionGuideCompose(
            onPermissionGuideClick,
            Modifier
                .clip(RoundedCornerShape(10.dp))
                .fillMaxWidth()
                .background(DravonixColor.G10),
        )
    }
}
