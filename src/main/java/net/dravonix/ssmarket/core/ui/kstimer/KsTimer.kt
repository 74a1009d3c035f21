/*
 * Draws a full-width tinted banner with a clock icon, the fixed label "KST" and a time string, all
 * in the same color. It holds no state and does no formatting, so it shows whatever string the
 * caller passes and changes only when that string changes.
 */
package net.dravonix.ssmarket.core.ui.kstimer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun KsTimer(
  timeString: String,
  modifier: Modifier = Modifier
) {
  // Background is applied before padding, so the tint also fills the 8dp gap above the content.
  Row(
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
    modifier = modifier
      .fillMaxWidth()
      .background(DravonixColor.primary04)
      .padding(top = 8.dp),
  ) {
    // The icon and label are grouped so the 4dp spacing applies only between them.
    Row(
      horizontalArrangement = Arrangement.spacedBy(4.dp),
      verticalAlignment = Alignment.CenterVertically,
      modifier = Modifier.padding(horizontal = 4.dp),
    ) {
      Icon(R.drawable.ic_time_filled, 16.dp, tint = DravonixColor.primary01)
      DravonixText("KST", DravonixFont.b2sb14, color = DravonixColor.primary01)
    }

    // The string is shown as given, with no parsing or checks.
    DravonixText(timeString, DravonixFont.b2sb14, color = DravonixColor.primary01)
  }
}

@Preview
@Composable
private fun KsTimerPreview() {
  KsTimer("2024-09-01 13:23")
}
