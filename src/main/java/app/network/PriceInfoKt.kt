/*
 * Renders one left-aligned, vertically centred price line: an optional discount rate, the current
 * price, and an optional struck-through original price. All three texts come from the caller and
 * default to empty strings. A single flag gates both the leading rate and the trailing original
 * price, so they appear or disappear together.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

// The discount rate and the struck-through original price are shown only when showDiscount is set.
@Composable
fun PriceInfoCompose(
    showDiscount: Boolean = false,
    discountRate: String = "",
    price: String = "",
    originalPrice: String = "",
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if ( showDiscount ) {
            DravonixText(
                text = discountRate,
                style = DravonixFont.sh1sb20,
                color = DravonixColor.primary01
            )
            // The gap sits inside the branch, so without a discount the price starts flush at the
            // row's start.
            HorizontalSpacer(4.dp)
        }
        // The price is always drawn, even when it is an empty string.
        DravonixText(
            text = price,
            style = DravonixFont.sh1sb20,
            color = DravonixColor.g100
        )
        // The same flag is checked again so the original price lands after the price, giving the
        // order rate, price, original.
        if ( showDiscount ) {
            HorizontalSpacer(4.dp)
            // The copy keeps every other attribute of b2r14 and only adds the line-through.
            DravonixText(
                text = originalPrice,
                style = DravonixFont.b2r14.copy(
                    textDecoration = TextDecoration.LineThrough
                ),
                color = DravonixColor.g60
            )
        }
    }
}
