/*
 * Shows one page of a looping banner pager by turning the page number into an item index. Items
 * with a positive resource id show a bundled drawable, and all others load their image from a
 * path. Taps report the item id only when the item has a link.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

@Composable
internal fun BannerPageContent(
    items: List<PopupBannerItem>,
    onClick: (Long) -> Unit,
    page: Int,
) {
    // Three items on page 2501 give index 2501 % 3 = 2. For an empty list, coerceAtLeast(1) avoids
    // dividing by zero, getOrNull returns null, and nothing is drawn.
    val item = items.getOrNull(page % items.size.coerceAtLeast(1)) ?: return

    if (item.imageResId > 0) {
        Image(
            painter = painterResource(id = item.imageResId),
            contentDescription = "guide",
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    enabled = item.linkUrl.isNotEmpty(),
                    onClick = { onClick(item.id) },
                ),
        )
    } else {
        CommonComposeImage(
            filePath = item.imageUrl,
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    enabled = item.linkUrl.isNotEmpty(),
                    onClick = { onClick(item.id) },
                ),
        )
    }
}
