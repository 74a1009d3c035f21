/*
 * Renders the options as full-width chips in list order, stacked with 8dp gaps.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.chipFilledImageDepthLarge01

// One chip per option, showing its details and the option price plus the extra price.
internal class OptionPriceChipList(
    private val options: List<ProductOption>,
    private val extraPrice: Long,
    private val onSelect: (Int) -> Unit
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start, modifier = Modifier.padding(
            paddingValues
        )) {
            // index is the option's position in options, and only the chip's delete action reports
            // it through onSelect, while a plain click does nothing. The shown price adds
            // extraPrice to each option's own price before formatting, so a price of 10000 with an
            // extraPrice of 500 is formatted from 10500. An empty list renders an empty column.
            options.forEachIndexed { index, product ->
                chipFilledImageDepthLarge01(
                    onClick = {},
                    onDeleteClick = { onSelect(index) },
                    label = product.title(),
                    description = listOf(
                        product.brand(),
                        product.detail(),
                        AppUtils.formatPrice(product.price() + extraPrice)
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    false)
            }
        }
    }
}
