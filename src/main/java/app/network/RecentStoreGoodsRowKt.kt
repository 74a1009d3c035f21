/*
 * Draws a horizontal, lazily composed row of goods thumbnails, each as wide as the row itself,
 * plus the thumbnail composable the row uses. The row wraps each item and its click callback in a
 * GoodsClickAction. It also passes an overlay flag that GoodsThumbnailCompose uses to choose
 * between the plain image, a dimmed layer, and a dimmed layer with a sold-out label. Debug text is
 * drawn over the image whenever the current debug options produce any.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebugSmall

/**
 * The caller owns listState, so the scroll position outlives recomposition and can be read or
 * driven from outside.
 */
@Composable
fun RecentStoreGoodsRowCompose(
    items: ImmutableList<StoreItem4>,
    enabled: Boolean = false,
    hideOverlay: Boolean = false,
    listState: LazyListState,
    scrollIndex: Int? = null,
    rowIndex: Int = 0,
    onGoodsClick: (StoreItem4) -> Unit = {},
    onGoodsListClick: (List<StoreItem4>) -> Unit = {},
) {
    // BoxWithConstraints exposes maxWidth, which sizes each thumbnail to the row's full available
    // width.
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        LazyRow(state = listState) {
            itemsIndexed(
                items = items,
                key = { index, _ -> index }
            ) { _, item ->
                GoodsThumbnailCompose(
                    modifier = Modifier.width(maxWidth),
                    item = item,
                    showOverlay = enabled && !hideOverlay,
                    onClick = remember(onGoodsClick, item) {
                        GoodsClickAction(onGoodsClick, item)
                    }
                )
            }
        }
    }
}

@Composable
internal fun GoodsThumbnailCompose(
    modifier: Modifier = Modifier,
    item: StoreItem4,
    showOverlay: Boolean = true,
    onClick: () -> Unit,
) {
    // Height follows from width at a ratio of 0.75, so a 300 dp wide thumbnail is 400 dp tall.
    // Clipping comes before clickable, so touch feedback stays inside the rounded corners.
    Box(
        modifier = modifier
            .aspectRatio(0.75f)
            .clip(RoundedCornerShape(6.dp))
            .clickable(onClick = onClick)
    ) {
        DravonixPlaceholderImage(
            toImageUrl(item.thumbnail),
            RoundedCornerShape(6.dp),
            PlaceholderState.GOODS,
            PlaceholderColorState.WHITE,
            Modifier.fillMaxSize()
        )
        // Dimmed overlay for sold-out or unavailable goods, or when the overlay is disabled
        if (item.isSoldOut || item.isUnavailable || !showOverlay) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(6.dp))
                    .background(DravonixColor.b40),
                contentAlignment = Alignment.Center
            ) {
                // The label needs all three conditions: sold out, not unavailable, and overlay
                // shown. An unavailable sold-out item, or any item when showOverlay is false, gets
                // the dim layer without text.
                if (item.isSoldOut && !item.isUnavailable && showOverlay) {
                    DravonixText(
                        "SOLD OUT",
                        DravonixFont.b4sb12,
                        color = DravonixColor.primary04
                    )
                }
            }
        }
        // Debug info is computed twice per composition from the current debug options, and an
        // empty result draws nothing.
        if (item.getDebugInfo(DebugOptions.current()).isNotEmpty()) {
            TextGoodsItemDebugSmall(text = item.getDebugInfo(DebugOptions.current()))
        }
    }
}
