/*
 * Draws a price row made of an optional discount percentage followed by the formatted price, with
 * the text style chosen by type and the colors chosen by active. The preview at the end uses
 * PriceActivePreviewProvider to render the row twice, once active and once inactive.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import app.network.DiscountCalculator
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.exchangedTextCompose

@Composable
fun PriceCompose(
    price: Long,
    active: Boolean,
    type: Int,
    modifier: Modifier = Modifier,
    originalPrice: Long? = null
) = Row(
    verticalAlignment = Alignment.CenterVertically,
    modifier = modifier
) {
    // Discount rate is shown only when an original price is known
    if (originalPrice != null) {
        // The percentage text is whatever DiscountCalculator.discountRate returns for price and
        // originalPrice, followed by a percent sign, and the 4dp end padding separates it from the
        // price.
        DravonixText(
            text = "${DiscountCalculator.discountRate(price, originalPrice)}%",
            style = when (type) {
                // Type 3 selects the smaller b2sb14 style, and every other value, unknown ones
                // included, falls back to b1sb15. The price text repeats the same choice so both
                // parts match.
                3 -> DravonixFont.b2sb14
                else -> DravonixFont.b1sb15
            },
            brush = if (active)  {
                // When active, the discount is painted with the gradient brush. When inactive, it
                // uses a flat G50 brush, which is why brush is used here instead of color.
                DravonixColor.gradient
            } else {
                SolidColor(DravonixColor.G50)
            },
            modifier = Modifier.padding(
                end = 4.dp
            )
        )
    }
    DravonixText(
        text = price.exchangedTextCompose(),
        style = when (type) {
            3 -> DravonixFont.b2sb14
            else -> DravonixFont.b1sb15
        },
        color = if (active) {
            // The price itself never uses the gradient: it is G100 when active and G50 otherwise,
            // and maxLines = 1 keeps it on a single line.
            DravonixColor.G100
        } else {
            DravonixColor.G50
        },
        maxLines = 1
    )
}

/**
 * Because originalPrice 3000000 is set, the discount part appears in both renders. Type 3 gives
 * the b2sb14 style.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(PriceActivePreviewProvider::class) active: Boolean
) = PriceCompose(
    price = 2600000,
    originalPrice = 3000000,
    active = active,
    type = 3
)
