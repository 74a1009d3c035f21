/*
 * Draws one recommended goods card: a 90 dp rounded tile with a 3:4 thumbnail, then the name and
 * price below it. The thumbnail Box stacks its children in call order. The image is at the bottom,
 * the sold-out veil covers it, and the badge and debug text are drawn on top of both. The only
 * interaction is a click on the whole card.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsThumbnailBadgeCompose
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebugMedium
import net.dravonix.ssmarket.core.ui.price.exchangedTextCompose

/**
 * onClick defaults to an empty lambda, so callers without a handler still get a clickable card.
 */
@Composable
fun RecommendedGoodsItemCompose(
    item: ShootStoreInfo,
    onClick: () -> Unit = {}
) {
    Box(contentAlignment = Alignment.TopStart) {
        // Modifier order matters here: clip comes before background and clickable, so both the
        // fill and the click area follow the 6 dp rounded corners.
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .width(90.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(DravonixColor.primary04)
                .clickable(onClick = onClick)
        ) {
            // With the 90 dp column width, a 3:4 ratio gives a thumbnail area 120 dp tall (90 × 4
            // / 3).
            Box(modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(3f / 4f), contentAlignment = Alignment.TopStart) {
                // thumbnail
                DravonixPlaceholderImage(
                    item.imageUrl.toImageUrl(),
                    RoundedCornerShape(6.dp),
                    PlaceholderState.GOODS,
                    PlaceholderColorState.GRAY,
                    modifier = Modifier.aspectRatio(3f / 4f)
                )
                // sold out overlay
                if (!item.isSales) {
                    // Shown only when isSales is false, and fillMaxSize stretches the dark veil
                    // over the whole 90 × 120 dp thumbnail.
                    Box(modifier = Modifier
                        .fillMaxSize()
                        .background(DravonixColor.b70), contentAlignment = Alignment.TopStart) {
                        DravonixText("SOLD OUT", style = DravonixFont.b1sb15,
                            modifier = Modifier.align(Alignment.Center), color = DravonixColor.primary04)
                    }
                }
                // Drawn after the overlay, so the badge stays visible on sold-out items. It is
                // pinned to the bottom-left with a matching 4 dp corner.
                GoodsThumbnailBadgeCompose(
                    hasVod = item.isMbsShootExist(), isRead = item.read,
                    isRecommended = true,
                    goodsItemWidth = 90.dp,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .clip(RoundedCornerShape(bottomStart = 4.dp))
                )
                // The debug label appears only when badgeText is non-empty, and it sits at the
                // Box's default top-left position.
                if (item.badgeText().isNotEmpty()) {
                    TextGoodsItemDebugMedium(text = item.badgeText())
                }
            }
            VerticalSpacer(8.dp)
            // Long names are cut to a single line that ends in an ellipsis.
            DravonixText(
                text = item.goodsName,
                style = DravonixFont.b4r12,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            VerticalSpacer(2.dp)
            DravonixText(
                text = item.price.exchangedTextCompose(),
                style = DravonixFont.b2sb14
            )
        }
    }
}
