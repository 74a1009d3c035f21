/*
 * Shows one full-width summary row with a fixed label at the left edge and the formatted price at
 * the right edge, with 16dp of horizontal padding and vertical centering.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.exchangedTextCompose

@Composable
public fun GoodsTotal(price: Long = 0L) {
  val modifier = Modifier.fillMaxWidth().padding(16.dp, 0.dp)
  val arrangement = Arrangement.SpaceBetween
  val alignment = Alignment.CenterVertically
  Row(modifier = modifier, horizontalArrangement = arrangement, verticalAlignment = alignment) {
    DravonixText(text = "합계 (VAT 별도)", style = DravonixFont.b2r14, color = DravonixColor.g80)
    // The displayed text comes entirely from exchangedTextCompose; with the default price of 0 the
    // row still renders and shows whatever that call returns for zero.
    DravonixText(text = price.exchangedTextCompose(), style = DravonixFont.b1sb15, color = DravonixColor.g100)
  }
}
