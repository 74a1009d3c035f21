/*
 * Renders one sale item as a clickable row, with a 60dp rounded thumbnail on the left and the
 * name, won-formatted price and an optional status tag on the right. A single dimmed flag, set by
 * ignoreSoldOut, isSoldOut or isDeleted, decides the text colors, the image's last argument and
 * whether a tag can appear. A centered label over the thumbnail marks sold-out or deleted items
 * only when ignoreSoldOut is false, so ignoreSoldOut dims the row without labeling it.
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.TagFilledSmall01
import net.dravonix.designsystem.component.TagFilledSmall04
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.getWonSymbolPrice

/**
 * Every parameter has a default (a blank SaleItem, no dimming override, a no-op click), so the row
 * can be called with no arguments.
 */
@Composable
public fun GoodsInfoCompose(
    item: SaleItem = SaleItem(),
    ignoreSoldOut: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Dimmed items use the lighter text color and show no tags.
    val isDimmed = ignoreSoldOut || item.isSoldOut || item.isDeleted
    // The clickable modifier comes before padding, so the 16dp padded margin also responds to
    // clicks.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box {
            // The array holds item.imageUrl as the only argument passed to dispatch, and the "as
            // String" cast throws if dispatch returns anything else.
            val imageArgs = arrayOf<Any?>(item.imageUrl)
            val key0 = DispatchKey.get()
            val key1 = DispatchKey.get()
            val key2 = DispatchKey.get()
            // The image source is resolved through the dispatcher.
            val image = Dispatcher.dispatch(key1, 405710093, -405710093, imageArgs, DispatchKey.get(), key2, key0) as String
            // The last argument is !isDimmed, so it is false for sold-out or deleted items and for
            // any item when ignoreSoldOut is true.
            DravonixPlaceholderImage(
                image,
                RoundedCornerShape(10.dp),
                PlaceholderState.GOODS,
                PlaceholderColorState.GRAY,
                Modifier.size(60.dp),
                !isDimmed
            )
            // isDeleted is checked first, so an item that is both deleted and sold out shows the
            // deleted text, while a sold-out-only item shows SOLD OUT.
            if (!ignoreSoldOut && (item.isSoldOut || item.isDeleted)) {
                DravonixText(
                    if (item.isDeleted) "\uc0ad\uc81c\ub41c\n\uc0c1\ud488" else "SOLD\nOUT",
                    DravonixFont.b3sb13,
                    Modifier.align(Alignment.Center),
                    DravonixColor.primary04,
                    textAlign = TextAlign.Center
                )
            }
        }
        Column {
            DravonixText(
                text = item.name,
                style = DravonixFont.b1r15,
                color = if (isDimmed) DravonixColor.g50 else DravonixColor.g100,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            VerticalSpacer(2.dp)
            DravonixText(
                text = getWonSymbolPrice(item.price),
                style = DravonixFont.b1sb15,
                color = if (isDimmed) DravonixColor.g50 else DravonixColor.g100,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Statuses other than NONE and the two checked below still add the 4dp spacer but show
            // no tag.
            if (!isDimmed && item.status != SaleItem.SaleStatus.NONE) {
                VerticalSpacer(4.dp)
                if (item.status == SaleItem.SaleStatus.SINSANG_DELIVERY_AVAILABLE) {
                    TagFilledSmall04("\uc2e0\uc0c1\ubc30\uc1a1")
                } else if (item.status == SaleItem.SaleStatus.SALE) {
                    TagFilledSmall01("SALE")
                }
            }
        }
    }
}
