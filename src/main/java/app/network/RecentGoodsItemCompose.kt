/*
 * Renders one recent-goods card in Jetpack Compose: a 3:4 product image with an optional dimming
 * overlay and an alarm toggle, then store name, goods name, a status-or-price line and an
 * add-to-cart button. Each visual state comes from two flags on StoreItem3, isAvailable and
 * isSales. With both true the card is fully active; otherwise it is dimmed, greyed and its cart
 * button is disabled. Every click handler hands the same item back to the caller, and the whole
 * card is clickable through onItemClick.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineBgSmall05
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebugMedium
import net.dravonix.ssmarket.core.ui.price.exchangedTextCompose

/**
 * All parameters have defaults, so the card can be called with no arguments; the callbacks default
 * to doing nothing.
 */
@Composable
fun RecentGoodsItemCompose(
    modifier: Modifier = Modifier,
    item: StoreItem3 = StoreItem3(),
    onItemClick: (StoreItem3) -> Unit = {},
    onAlarmClick: (StoreItem3) -> Unit = {},
    onCartClick: (StoreItem3) -> Unit = {},
) {
    // Wraps the item callback in a no-argument lambda because clickable takes a plain () -> Unit.
    val clickStore = { onItemClick(item) }

    // Because clickable comes after clip, the press ripple is confined to the rounded 6dp shape.
    // The bottom padding lies inside the clickable area.
    Box(
        modifier = modifier
            .background(DravonixColor.primary04)
            .clip(RoundedCornerShape(6.dp))
            .clickable(onClick = clickStore)
            .padding(bottom = 20.dp)
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The image gives this Box its size, so the overlay below can use matchParentSize and
            // the alarm button can align to the image's top-end corner.
            Box(
                modifier = Modifier
            ) {
                DravonixPlaceholderImage(
                    imageUrl = item.getImage().toImageUrl(),
                    shape = RoundedCornerShape(6.dp),
                    placeholderState = PlaceholderState.GOODS,
                    placeholderColorState = PlaceholderColorState.GRAY,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(3 / 4f)
                )

                // soldout 표시
                if (!(item.isSales() && item.isAvailable())) {
                    // The overlay appears whenever the item is not both on sale and available, and
                    // it dims the image with b40.
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .clip(RoundedCornerShape(6.dp))
                            .background(DravonixColor.b40)
                    ) {
                        // Only the available-but-not-on-sale case prints SOLD OUT. An unavailable
                        // item is dimmed without text, and its status appears in the line under
                        // the names instead.
                        if (item.isAvailable() && !item.isSales()) {
                            DravonixText(
                                text = "SOLD OUT",
                                style = DravonixFont.b4sb12,
                                modifier = Modifier.Companion.align(Alignment.Center),
                                color = DravonixColor.primary04

                            )
                        }
                    }
                }

                if (item.isAvailable()) {
                    // Chooses the alarm that fits the sale state. When the item is not on sale,
                    // the restock alarm counts; when it is on sale, the sale alarm counts. For
                    // example, isSales false with isRestockAlarmOn true gives a checked button,
                    // while isSales true with only the restock alarm on gives an unchecked one.
                    val isAlarmChecked =
                        (!item.isSales() && item.isRestockAlarmOn()) || (item.isSales() && item.isSaleAlarmOn())
                    val clickAlarm = { onAlarmClick(item) }
                    // Because padding comes before size and clip, the 28dp circle sits 8dp in from
                    // the image corner. The checked state flips both the fill (b50 vs primary04)
                    // and, below, the icon and its tint.
                    Box(
                        modifier = Modifier
                            .padding(8.dp)
                            .size(28.dp)
                            .clip(CircleShape)
                            .align(Alignment.Companion.TopEnd)
                            .background(if (isAlarmChecked) DravonixColor.b50 else DravonixColor.primary04)
                            .clickable(onClick = clickAlarm)
                    ) {

                        Icon(
                            id = if (isAlarmChecked) R.drawable.ic_alarmchecked else R.drawable.ic_alarm,
                            size = 20.dp,
                            modifier = Modifier.Companion.align(Alignment.Companion.Center),
                            tint = if (isAlarmChecked) DravonixColor.primary04 else DravonixColor.primary05,
                        )
                    }
                }
            } // ::Box 이미지

            // The store and goods names stay in g70/g100 only when the item is sellable and fall
            // back to g50 otherwise, matching the image dimming.
            VerticalSpacer(height = 8.dp)
            // 매장명
            DravonixText(
                text = item.getStoreName(),
                style = DravonixFont.b4r12,
                modifier = Modifier.padding(start = 2.dp),
                color = if (item.isSales() && item.isAvailable()) DravonixColor.g70 else DravonixColor.g50,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            VerticalSpacer(height = 2.dp)
            // 상품명
            DravonixText(
                text = item.getGoodsName(),
                style = DravonixFont.b4r12,
                modifier = Modifier.padding(start = 2.dp),
                color = if (item.isSales() && item.isAvailable()) DravonixColor.g100 else DravonixColor.g50,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            VerticalSpacer(height = 2.dp)

            // 얼럿재고, 알림받기, 가격노출
            if (!item.isAvailable()) {
                DravonixText(
                    text = stringResource(id = StringIds.loc_cart_16),
                    style = DravonixFont.b2sb14,
                    modifier = Modifier.padding(start = 2.dp),
                    color = DravonixColor.primary01
                )
            } else if (!item.isSales()) {
                DravonixText(
                    text = stringResource(id = StringIds.loc_goods_6),
                    style = DravonixFont.b2sb14,
                    modifier = Modifier.padding(start = 2.dp),
                    color = DravonixColor.primary01
                )
            } else {
                DravonixText(
                    text = item.getPrice().exchangedTextCompose(),
                    style = DravonixFont.b2sb14,
                    modifier = Modifier.padding(start = 2.dp),
                    color = DravonixColor.g100,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            VerticalSpacer(height = 8.dp)

            // 장바구니 담기
            val clickCart = { onCartClick(item) }
            // The button is disabled unless the item is both on sale and available, the same
            // condition that drives the image overlay.
            btnOutlineBgSmall05(
                text = stringResource(id = StringIds.loc_cart_11),
                onClick = clickCart,
                modifier = Modifier.fillMaxWidth(),
                leadingIcon = R.drawable.ic_cart,
                enabled = item.isSales() && item.isAvailable()
            )
        }

        // Placed in the outer Box after the Column, so the debug text draws over the card content
        // whenever a reason string is present.
        if (item.getDebugReason().isNotEmpty()) {
            TextGoodsItemDebugMedium(
                debugReason = item.getDebugReason(),
            )
        }
    }
}
