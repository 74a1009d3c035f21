/*
 * Draws one pager page of an image banner and picks a URL from items by wrapping the page number,
 * so a page count larger than the list cycles through it. Outside inspection mode it loads the URL
 * with Coil's AsyncImage and makes it clickable. In inspection mode it shows a local placeholder
 * drawable that has no click handling.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.Image
import coil3.compose.AsyncImage
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.theme.DravonixColor

class ImageBannerContent(
    private val items: ImmutableList<String>,
    private val onItemClick: (Int) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: PagerScope,
        page: Int
    ) {
        // items must not be empty, because an empty list makes the modulo divide by zero. With 3
        // items, page 7 maps to index 1.
        val itemIndex = page % items.size
        val imageUrl = items[itemIndex]

        // 프리뷰 모드에서는 AsyncImage 대신 실루엣 이미지 사용
        if (LocalInspectionMode.current && imageUrl.isNotEmpty()) {
            // This branch runs only in inspection mode with a non-empty URL. A preview with an
            // empty URL still goes to AsyncImage.
            Image(
                painter = painterResource(R.drawable.img_store_placeholder),
                contentDescription = "Banner",
                modifier = Modifier
                    .background(DravonixColor.g10)
                    .aspectRatio(4.4720497f),
                contentScale = ContentScale.Crop
            )

        } else {
            // Uses the same aspect ratio as the placeholder and also fills the width, so both
            // branches crop to the same shape.
            AsyncImage(
                model = imageUrl,
                contentDescription = "Banner",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(4.4720497f)
                    .clickable(
                        onClick = remember(onItemClick, page, items) {
                            // The remember keys rebuild this click handler only when the callback,
                            // page or list changes. Otherwise the same instance is kept across
                            // recompositions.
                            IndexedPageSelector(onItemClick, page, items)
                        }
                    ),
                contentScale = ContentScale.Crop
            )
        }
    }
}
