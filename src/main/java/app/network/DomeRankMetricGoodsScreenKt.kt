/*
 * Draws a ranked goods list with Compose. The public screen sets up a full-size LazyColumn with
 * 8dp top and 24dp bottom padding. It passes the status, items, message, title and all three
 * callbacks to GoodsListContent, which builds the list's content. GoodsRankCompose lays out one
 * row: a 48dp image with an optional badge, a line with the brand, rank and metric, and a caption
 * below it. The row builds its click handler from onItemClick plus its own goods id and name.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Every parameter has a default, so the screen can be called with no arguments. In that case
 * status is Loading and items is null, and GoodsListContent decides how either case is shown.
 */
@Composable
fun DomeRankMetricGoodsScreen(status: Status2 = Status2.Loading, title: String = "", items: ImmutableList<GoodsModel>? = null, message: String = "", onBackClick: () -> Unit = NoOpAction11(), onRetryClick: () -> Unit = EmptyAction2(), onGoodsRankSelect: (Long, String) -> Unit = GoodsRankSelectAction()) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(top = 8.dp, bottom = 24.dp),
        content = GoodsListContent(status, items, onRetryClick, message, title, onGoodsRankSelect, onBackClick)
    )
}

/**
 * All values arrive already resolved, so the row holds no state of its own. A tap on any part of
 * the row goes to the single clickable on the outer Row.
 */
@Composable
private fun GoodsRankCompose(goodsId: Long = 0L, goodsName: String = "", showBadge: Boolean = false, imageUrl: String = "", brandName: String = "", rank: Long = 0L, metricValue: Long = 0L, showMetric: Boolean = false, caption: String = "", onItemClick: (Long, String) -> Unit = IgnoreLongStringAction()) {
    // Only the bottom-start corner is rounded, with the same 6dp radius as the image, so the
    // badge's outer corner follows the image's curve at the bottom-left.
    val imageBottomShape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 6.dp)
    // The clickable comes before the padding, so the 16dp padding also responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = DeferredInvoke(onItemClick, goodsId, goodsName))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Box draws its children in order, so the badge is drawn on top of the image.
        Box(modifier = Modifier) {
            DravonixPlaceholderImage(
                imageUrl = imageUrl,
                shape = RoundedCornerShape(6.dp),
                placeholderState = PlaceholderState.GOODS,
                placeholderColorState = PlaceholderColorState.GRAY,
                modifier = Modifier.size(48.dp)
            )
            // When showBadge is false, no badge is drawn and the image stands alone.
            if (showBadge) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .size(12.dp)
                        .clip(imageBottomShape)
                        .background(DravonixColor.gradient),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        id = R.drawable.ic_mbs_filled_w,
                        size = 8.dp,
                        tint = DravonixColor.primary04
                    )
                }
            }
        }
        // This column fills the width left over after the fixed 48dp image and the 12dp gap.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The weight makes the brand take whatever width the fixed 42dp rank and the
                // metric label leave free. A long brand is cut to one line with an ellipsis.
                DravonixText(
                    text = brandName,
                    style = DravonixFont.b2sb14,
                    modifier = Modifier.weight(1f),
                    color = DravonixColor.g100,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The rank has a fixed width and is end-aligned, so ranks of different digit
                // counts line up from row to row.
                DravonixText(
                    text = stringResource(ResourceIds2.StringIds.loc_text_3340, rank),
                    style = DravonixFont.b1sb15,
                    modifier = Modifier.width(42.dp),
                    color = if (rank < 4L) {
                        // Any rank below 4 gets the primary color. For example, rank 3 uses
                        // primary01 while rank 4 falls through to g100.
                        DravonixColor.primary01
                    } else {
                        DravonixColor.g100
                    },
                    textAlign = TextAlign.End
                )
                // The metric value and the showMetric flag are passed through unchanged to
                // RankMetricLabel.
                RankMetricLabel(metricValue = metricValue, showMetric = showMetric)
            }
            // The caption is limited to one line and cut off with an ellipsis when it is too long.
            DravonixText(
                text = caption,
                style = DravonixFont.b3r13,
                color = DravonixColor.g80,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
