/*
 * Draws one photo tile for the credit editor gallery by stacking GalleryPhotoItemCompose, which
 * also receives onClick, under an optional overlay that flag switches on, with the badge number
 * taken from index.
 */
package net.dravonix.ssmarket.feature.common.credit.presentation.editor.gallery.component

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.gallery.GalleryPhotoItemCompose

@Composable
fun SomeCreditEditorGalleryItemCompose(uri: Uri = Uri.EMPTY, flag: Boolean = false, index: Int = 0, onClick: ()-> Unit = {}) {
    // TopStart anchors the badge to the tile's top-left corner, so its 6.dp offset is measured
    // from there.
    Box(contentAlignment = Alignment.TopStart) {
        GalleryPhotoItemCompose(uri, onClick)

        // Dims the photo and shows its 1-based position in a small circle
        if (flag) {
            // matchParentSize stretches the overlay to the photo's measured size without changing
            // the Box's own size.
            Box(Modifier.matchParentSize().background(DravonixColor.b40))
            Box(modifier = Modifier.offset(x= 6.dp, y= 6.dp)
                .size(20.dp).clip(CircleShape).background(DravonixColor.primary01),
                contentAlignment = Alignment.Center) {
                // A 0-based index of 0 shows as "1".
                DravonixText("${index+1}", style = DravonixFont.b4sb12, color = DravonixColor.primary04)
            }
        }
    }
}
