/*
 * Draws one row of a manual charge request list as four equal-width, centered columns: the date,
 * the title, the amount in won and the status. The columns share the same padding, font size and
 * background. Only the status column uses a semibold style and a darker color, so it stands out.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.getWonTextPrice

/**
 * Takes raw epoch milliseconds and a raw Long amount and formats both inside the row, so callers
 * pass unformatted values; it exposes no callbacks.
 */
@Composable
fun SinsangCashManualChargeRequestItem(
  title: String,
  amount: Long,
  dateMillis: Long,
  status: String,
) {
  Row (
    modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight()
    .background(DravonixColor.primary04),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start
  ){
    // weight(1f) on each of the four Boxes splits the row width into equal quarters; weight is a
    // RowScope modifier, so these cells only compile inside the Row.
    Box(
      modifier = Modifier
        .padding(
          horizontal = 4.dp,
          vertical = 12.dp
        )
        .weight(1f), 
      contentAlignment = Alignment.Center
    ) {
      // The date is shown with the pattern yyyy.MM.dd HH:mm:ss, down to the second.
      DravonixText(
        text = AppUtils.formatDate(dateMillis, "yyyy.MM.dd HH:mm:ss"),
        style = DravonixFont.b3r13,
        modifier = Modifier
          .wrapContentHeight(),
        color = DravonixColor.g80,
        textAlign = TextAlign.Center
      )
    }
    Box(
      modifier = Modifier
        .padding(
          horizontal = 4.dp,
          vertical = 12.dp
        )
        .weight(1f), 
      contentAlignment = Alignment.Center
    ) {
      DravonixText(
        text = title,
        style = DravonixFont.b3r13,
        color = DravonixColor.g80,
        textAlign = TextAlign.Center
      )
    }
    Box(
      modifier = Modifier
        .padding(
          horizontal = 4.dp,
          vertical = 12.dp
        )
        .weight(1f), 
      contentAlignment = Alignment.Center
    ) {
      DravonixText(
        text = amount.getWonTextPrice(),
        style = DravonixFont.b3r13,
        color = DravonixColor.g80,
        textAlign = TextAlign.Center
      )
    }
    Box(
      modifier = Modifier
        .padding(
          horizontal = 4.dp,
          vertical = 12.dp
        )
        .weight(1f),
      contentAlignment = Alignment.Center
    ) {
      // Status uses b3sb13 and g100, where the other three cells use b3r13 and g80.
      DravonixText(
        text = status,
        style = DravonixFont.b3sb13,
        color = DravonixColor.g100,
        textAlign = TextAlign.Center
      )
    }
  }
}
