/*
 * Draws one entry of a store ranking list in Compose: a header showing the item's index, a round
 * store image, the store name, a line with displayedMenuDepth and a formatted cdIdx, a chip and a
 * trailing arrow, then a horizontal strip of goods tiles when the summary has any. Tapping the
 * entry passes the whole StoreItemSummary to onItemClick. Each goods tile passes its StoreItemInfo
 * to onGoodsClick. Every value shown is read from the summary passed in.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import app.network.ResourceIds2.StringIds
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.TagFilledSmall03
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.singleClickable
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebugSmall

/**
 * Every parameter has a default, so the composable can be called with no arguments and then draws
 * an empty StoreItemSummary.
 */
@Composable
fun SomeRankWholesaleConceptListItemCompose(
    item: StoreItemSummary = StoreItemSummary(),
    listState: LazyListState = rememberLazyListState(),
    rowIndex: Int = 0,
    onItemClick: (StoreItemSummary) -> Unit = {},
    onGoodsClick: (StoreItemInfo) -> Unit = {},
    onListTrackEvent: (List<StoreItemInfo>) -> Unit = {},
) {
    // The modifier order matters. Background and the click handler come before padding, so both
    // the colour and the tap area cover the padded edges of the whole entry.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04)
            .singleClickable { onItemClick(item) }
            .padding(
                top = 24.dp,
                bottom = 16.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The fixed 28dp slot keeps the image and text in the same place whether the index
                // has one digit or two, for example "1" or "10".
                Box(modifier = Modifier.width(28.dp), contentAlignment = Alignment.Center) {
                    DravonixText(
                        text = item.index.toString(),
                        style = DravonixFont.sh1sb20,
                        color = DravonixColor.g100,
                    )
                }
                // If there is no usable imageId, the STORE placeholder in gray is shown in its
                // place, clipped to the same circle.
                DravonixPlaceholderImage(
                    imageUrl = item.imageId,
                    shape = CircleShape,
                    placeholderState = PlaceholderState.STORE,
                    placeholderColorState = PlaceholderColorState.GRAY,
                    modifier = Modifier.size(44.dp),
                )
                // Weight 1f gives this text column whatever row width is left after the index
                // slot, the image, the arrow and the 12dp gaps.
                Column(modifier = Modifier.weight(1f)) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // With weight(1f, false) the name only takes the width it needs. The badge
                        // then sits right after a short name, while a long name is cut with an
                        // ellipsis so the badge stays visible.
                        DravonixText(
                            text = item.storeName,
                            style = DravonixFont.b1sb15,
                            modifier = Modifier.weight(1f, false),
                            color = DravonixColor.g100,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // The badge appears only when planType counts as premium or trial.
                        if (item.planType.isPremiumOrTrial()) {
                            Icon(R.drawable.ic_mbs_filled, size = 16.dp)
                        }
                    }
                    VerticalSpacer(2.dp)
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(3.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        DravonixText(
                            text = item.displayedMenuDepth,
                            style = DravonixFont.b4r12,
                            color = DravonixColor.g80,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // A 2dp gray dot separates the two texts on this line.
                        Box(
                            modifier = Modifier
                                .size(2.dp)
                                .background(DravonixColor.g30, CircleShape),
                        )
                        // "%,d" adds grouping separators under the default locale, so 1234567
                        // becomes "1,234,567" with US settings before it fills loc_text_326.
                        DravonixText(
                            text = stringResource(StringIds.loc_text_326, "%,d".format(item.cdIdx)),
                            style = DravonixFont.b4r12,
                            color = DravonixColor.g80,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    VerticalSpacer(4.dp)
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The store's place (building, floor, room) as a chip.
                        TagFilledSmall03(item.displayedMenuIdx)
                    }
                }
                // The arrow sits outside the weighted column, so it always keeps its own width at
                // the right edge.
                Icon(R.drawable.ic_arrow_right, size = 24.dp, tint = DravonixColor.primary05, modifier = Modifier.padding(4.dp))
            }
            // debugText() is called once for this check and again for the text. Nothing is drawn
            // when it returns an empty string.
            if (item.debugText().isNotEmpty()) {
                TextGoodsItemDebugSmall(text = item.debugText())
            }
        }

        // The goods strip and the 20dp gap above it are both skipped when items is empty, so the
        // entry ends after the header.
        if (item.items.isNotEmpty() == true) {
            VerticalSpacer(20.dp)

            // The horizontal padding is contentPadding rather than a modifier. This lets tiles
            // scroll to the screen edge while the first and last tiles still line up with the 16dp
            // header inset.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // Keys come from IndexedItemMapper, built from the items list and each entry's
                // wgIdx.
                items(item.items.size, key = IndexedItemMapper({ it.wgIdx }, item.items)) { index ->
                    StoreGoodsItem(
                        item = item.items[index],
                        onItemClick = { goods -> onGoodsClick(goods) }
                    )
                }
            }
        }
    }
}
