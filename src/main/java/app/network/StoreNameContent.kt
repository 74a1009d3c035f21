/*
 * Draws one store cell inside a box-with-constraints scope: a placeholder-backed image, a badge
 * overlaid on its bottom-left corner, then optional debug text. It relies on the scope's maxWidth
 * for the badge size and on align for the badge position. The image URL comes from resolving
 * store.name, while the badge receives store.imageUrl.
 */
package app.network

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsThumbnailBadgeCompose
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebugSmall

@Composable
fun BoxWithConstraintsScope.StoreNameContent(store: StoreInfo) {

    // At full width with a 3:4 ratio, a 42.4dp-wide cell gets an image about 56.5dp tall.
    DravonixPlaceholderImage(
        imageUrl = AppUtils.resolveImageUrl(store.name),
        shape = RoundedCornerShape(6.dp),
        placeholderState = PlaceholderState.GOODS,
        placeholderColorState = PlaceholderColorState.GRAY,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(3f / 4f)
    )

    // The badge is aligned to the bottom-start corner and clipped with a 4dp radius on that corner
    // only. It is sized from the cell's maxWidth.
    GoodsThumbnailBadgeCompose(
        shootExist = store.isMbsShootExist(),
        url = store.imageUrl,
        unitMargin = true,
        parentWidthDp = maxWidth,
        modifier = Modifier
            .align(Alignment.BottomStart)
            .clip(RoundedCornerShape(0.dp, 0.dp, 0.dp, 4.dp))
    )


    // The text only appears when debugText is non-empty, and it is placed at the box's default
    // top-start position.
    if (store.debugText().isNotEmpty()) {
        TextGoodsItemDebugSmall(debug = store.debugText())
    }
}
