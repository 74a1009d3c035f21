/*
 * Draws one label and value row: the title takes all the width left over after the amount, which
 * sits at the right end with 4 dp between them, both centred vertically in g100.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

@Composable
fun CreditDetailDetailInfoCompose(title: String = "", amount: Long? = null) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DravonixText(title, DravonixFont.b2r14, modifier = Modifier.weight(1f), color = DravonixColor.g100)

        // The local amount shadows the parameter; only null shows "-", while 0 goes to the KRW
        // formatter like any other value.
        val amount = amount?.symbolFormattedText(currency = Currency.KRW) ?: "-"
        DravonixText(amount, DravonixFont.b2sb14, color = DravonixColor.g100)
    }
}
