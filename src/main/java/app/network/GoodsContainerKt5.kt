/*
 * Shows a row of product thumbnails that share the width equally, each at a 3:4 width-to-height
 * ratio, and reports taps by the item's position in the list. GoodsContainer resizes each item's
 * image URL for a three-column layout and hands one item at a time to the private Goods. Goods
 * stacks an image with a placeholder, an optional badge and an optional debug label. Debug text is
 * passed only when showDebugInfo is true; otherwise an empty string is passed, which hides the
 * label.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.ssmarket.core.ui.commonviewholder.util.debugInfo
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebug
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl3Column

/**
 * 상품 목록 컨테이너 표시하는 컴포저블 함수
 *
 * @param items 상품 목록
 * @param showDebugInfo 디버그 정보 표시 여부
 * @param modifier Modifier
 * @param onItemClick 상품 클릭 콜백
 */
@Composable
fun GoodsContainer(
    items: List<StoreItem2>,
    showDebugInfo: Boolean,
    modifier: Modifier = Modifier,
    onItemClick: (index: Int) -> Unit = {}
) {
    // Items are spaced 9.5dp apart, and the weight modifier used below is only available inside
    // this Row's scope.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(9.5.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The loop runs over indices so each click lambda captures its own i; an empty list gives
        // an empty row.
        for (i in items.indices) {
            val item = items[i]
            Goods(
                imageUrl = item.imageUrl.toResizedImageUrl3Column(),
                isMbs = item.isMbsShootExist,
                debugInfo = if (showDebugInfo) item.debugInfo else "",
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(.75f),
                onClick = { onItemClick(i) }
            )
        }
    }
}

@Composable
private fun Goods(
    imageUrl: String,
    isMbs: Boolean = false,
    debugInfo: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The click target is the whole Box, so taps on the badge or debug label also count as a tile
    // click.
    Box(
        modifier = modifier.clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // The image is the first child, so later children are drawn on top of it.
        DravonixPlaceholderImage(
            imageUrl = imageUrl,
            shape = RoundedCornerShape(6.dp),
            placeholderState = PlaceholderState.GOODS,
            placeholderColorState = PlaceholderColorState.WHITE
        )
        if (isMbs) {
            // The badge sits in the bottom-left corner at 18dp, inset by 8dp, and has no content
            // description.
            Image(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(8.dp)
                    .size(18.dp),
                painter = painterResource(id = R.drawable.img_mbs_filled),
                contentDescription = null,
            )
        }

        if (debugInfo.isNotEmpty()) {
            TextGoodsItemDebug(text = debugInfo)
        }
    }
}
