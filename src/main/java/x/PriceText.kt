package x

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.tu
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.utils.essential.constant.Currency

/** A goods price, already in [currency], written with that currency's symbol and pattern. */
@Composable
fun PriceText(price: Double, currency: Currency, modifier: Modifier = Modifier) {
    Text(
        text = price.symbolFormattedText(currency),
        modifier = modifier,
        color = DravonixColor.g100,
        fontSize = 14.tu,
        fontWeight = FontWeight.Bold,
        maxLines = 1,
    )
}
