/*
 * Renders one order-confirm goods row: a 60dp rounded placeholder image on the left, then a
 * single-line name above a single-line won-formatted price, with the whole padded row clickable.
 * The image source string comes from AppUtils.decodeWithKey, which receives the item's imageKey
 * and keys drawn from DispatchKey.next().
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.getWonSymbolPrice

@Composable
fun GoodsInfoCompose(
    goods: OrderConfirmItem,
    onClick: () -> Unit = {}
) {
    // clickable comes before padding, so the 16dp padding area is part of the tap target. The
    // default onClick does nothing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Image source for the placeholder image, resolved through the dispatcher
        val key = DispatchKey.next()
        val key1 = DispatchKey.next()
        val key2 = DispatchKey.next()
        // Four DispatchKey.next() calls run on every recomposition because nothing is remembered.
        // They are drawn in the order key, key1, key2, then the inline one, but are passed in a
        // different order. The result is cast with as String, so a null or non-String value
        // throws.
        val imageUrl = AppUtils.decodeWithKey(
            key1,
            405710093,
            -405710093,
            arrayOf<Any?>(goods.imageKey),
            DispatchKey.next(),
            key2,
            key
        ) as String

        // Arguments are positional: the source, a 10dp rounded shape, the goods placeholder kind,
        // a gray placeholder color and a fixed 60dp size.
        DravonixPlaceholderImage(
            imageUrl,
            RoundedCornerShape(10.dp),
            PlaceholderState.GOODS,
            PlaceholderColorState.GRAY,
            Modifier.size(60.dp)
        )

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Name and price each stay on one line and end in an ellipsis, so long values cannot
            // wrap the text column onto more lines.
            DravonixText(
                text = goods.name,
                style = DravonixFont.B1r15,
                color = DravonixColor.G100,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // getWonSymbolPrice turns the raw price into the displayed won string. The semibold
            // B1sb15 style sets it apart from the regular-weight name.
            DravonixText(
                text = getWonSymbolPrice(goods.price),
                style = DravonixFont.B1sb15,
                color = DravonixColor.G100,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
