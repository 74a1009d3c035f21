/*
 * Shows one fixed drawable as a full-width banner, inset 16dp on each side with 6dp rounded
 * corners, and forwards a tap to onClick with no state of its own.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun BannerItem(
    onClick: () -> Unit
) {
    // Padding comes before clip and clickable, so the rounded corners and the touch area apply to
    // the inset image and not to the 16dp margins; FillWidth scales the image to the width and
    // lets its height follow.
    Image(
        painter = painterResource(id = ImageResources.DrawableIds.img_rank2_kr_mo),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp
            )
            .clip(RoundedCornerShape(6.dp))
            .clickable(onClick = onClick),
        contentScale = ContentScale.FillWidth
    )
}
