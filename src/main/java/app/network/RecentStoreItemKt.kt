/*
 * Renders one recent-store card: a clickable header with the store image, optional badge, tags,
 * title and subtitle, then a row of the store's goods and a bottom divider. The item's flags shape
 * the layout: isGray picks one of two title and subtitle layouts, quantity and deliveryStatus
 * decide which tags appear, and hasBadge adds an overlay icon. The goods, list state, count, index
 * and the two goods callbacks pass straight through to RecentStoreGoodsRow, while onItemClick
 * fires only from the header row. A debug text overlay is drawn when DebugSettings reports it
 * enabled.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.TagFilledSmall01
import net.dravonix.designsystem.component.TagFilledSmall04
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebugMedium

/**
 * Every callback defaults to a no-op and count to null, so callers set only what they handle;
 * index defaults to 0 and, like count and listState, is only forwarded to the goods row.
 */
@Composable
fun RecentStoreItem(
    item: SaleItem2,
    listState: LazyListState,
    count: Int? = null,
    index: Int = 0,
    onItemClick: (SaleItem2) -> Unit = {},
    onGoodsClick: (GoodsItem) -> Unit = {},
    onGoodsListClick: (List<GoodsItem>) -> Unit = {}
) {
    // The outer Box stacks the column, the optional debug text and the divider, so the divider
    // drawn at BottomCenter overlays the final 20dp spacer instead of adding height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(height = 16.dp)
            // Padding comes before clickable, so the 16dp side margins are outside the click area,
            // and the goods row below is not part of this click target.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clickable { onItemClick(item) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Wrapping the image in a Box lets the badge align to the image's bottom-end
                // corner.
                Box(modifier = Modifier) {
                    // Indirect call producing the string shown by the placeholder image
                    val imageArgs = arrayOf<Any?>(item.storeImage)
                    // Three seeds are drawn here and a fourth inside the call, and they reach the
                    // dispatcher in a different order from the one they were drawn in, so if
                    // next() yields differing values, reordering these lines changes which value
                    // lands in each position.
                    val seedA = DispatchSeed.next()
                    val seedB = DispatchSeed.next()
                    val seedC = DispatchSeed.next()
                    // The cast throws if the dispatcher returns null or a non-String, which would
                    // fail this composition.
                    val imageUrl = MethodDispatcher.dispatch(
                        seedB, 405710093, -405710093, imageArgs, DispatchSeed.next(), seedC, seedA
                    ) as String
                    DravonixPlaceholderImage(
                        info = imageUrl,
                        shape = CircleShape,
                        placeholderState = PlaceholderState.STORE,
                        placeholderColorState = PlaceholderColorState.GRAY,
                        modifier = Modifier.size(54.dp),
                        isGray = item.isGray,
                    )
                    if (item.hasBadge) {
                        // The 24dp badge is pushed 4dp past the image corner; clipping, then the
                        // primary04 background, then 2dp padding leaves a ring in the card's own
                        // color around the icon.
                        Image(
                            painter = painterResource(id = R.drawable.img_mbs_filled),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                                .align(Alignment.BottomEnd)
                                .offset(x = 4.dp, y = 4.dp)
                                .clip(CircleShape)
                                .background(DravonixColor.primary04)
                                .padding(2.dp)
                        )
                    }
                }
                HorizontalSpacer(width = 12.dp)
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The count tag appears only for a positive quantity, so 0 shows the
                        // store-name tag alone.
                        if (item.quantity > 0) {
                            TagFilledSmall01(text = stringResource(Localization.string.loc_cart_95, item.quantity))
                            HorizontalSpacer(width = 4.dp)
                        }
                        // The store name and a localized suffix are joined with one space into a
                        // single tag.
                        TagFilledSmall04(text = "${item.storeName()} ${stringResource(Localization.string.loc_text_2530)}")
                    }
                    VerticalSpacer(height = 4.dp)
                    // In the gray layout the title has no explicit color and the subtitle is
                    // always drawn in g80, even when blank; the other layout uses g50, adds a
                    // delivery tag and hides a blank subtitle.
                    if (item.isGray) {
                        DravonixText(
                            text = item.title,
                            style = DravonixFont.b1sb15,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        VerticalSpacer(height = 2.dp)
                        DravonixText(
                            text = item.subtitle(),
                            style = DravonixFont.b4r12,
                            color = DravonixColor.g80
                        )
                    } else {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            DravonixText(
                                text = item.title,
                                style = DravonixFont.b1sb15,
                                color = DravonixColor.g50,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                            HorizontalSpacer(width = 4.dp)
                            // As an expression this when must cover every DeliveryStatus case, so
                            // a new case needs a branch here; NONE yields null, which makes ?.let
                            // skip the tag.
                            when (item.deliveryStatus) {
                                DeliveryStatus.LEAVED -> stringResource(Localization.string.loc_cart_36)
                                DeliveryStatus.INACTIVE -> stringResource(Localization.string.loc_text_1185)
                                DeliveryStatus.OVERSEAS_DELIVERY_UNAVAILABLE -> stringResource(Localization.string.loc_cart_73)
                                DeliveryStatus.NONE -> null
                            }?.let {
                                TagFilledSmall04(text = it)
                            }
                        }
                        // subtitle() is called again for the text, so it runs twice per
                        // composition when not blank.
                        if (item.subtitle().isNotBlank()) {
                            VerticalSpacer(height = 2.dp)
                            DravonixText(
                                text = item.subtitle(),
                                style = DravonixFont.b4r12,
                                color = DravonixColor.g50
                            )
                        }
                    }
                }
            }
            VerticalSpacer(height = 16.dp)
            // The goods list is converted on every composition; the gray and last flags, scroll
            // state, count and index go to the goods row with both goods callbacks.
            RecentStoreGoodsRow(item.items.toStableList(), item.isGray, item.isLast, listState, count, index, onGoodsClick, onGoodsListClick)
            VerticalSpacer(height = 20.dp)
        }
        // The debug text is drawn inside the outer Box without alignment, so it sits at the top
        // start over the card content.
        if (DebugSettings.isEnabled()) {
            TextGoodsItemDebugMedium(
                bmInfo = item.debugInfo()
            )
        }
        // The divider's 16dp side padding matches the header's inset, so it does not span the full
        // card width.
        HorizontalDivider(
            color = DravonixColor.g10,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 16.dp)
        )
    }
}
