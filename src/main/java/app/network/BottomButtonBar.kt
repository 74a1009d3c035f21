/*
 * Draws a divider above a padded row of two equal-width buttons, the first calling onClose and the
 * second calling onDelete, with the second enabled only when isDeletionEnabled is true. The two
 * private helpers only pass the callback, modifier and enabled flag to design-system button calls
 * with fixed labels.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnFilledTonalLarge05
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun BottomButtonBar(
  isDeletionEnabled: Boolean,
  modifier: Modifier = Modifier,
  onClose: () -> Unit,
  onDelete: () -> Unit,
) {
  Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    HorizontalDivider(color = DravonixColor.G30, thickness = 1.0f.dp)
    // Both buttons take weight 1, so they split whatever width is left; a 360 dp bar leaves 360 −
    // 32 − 8 = 320 dp, or 160 dp per button.
    Row(modifier = Modifier.padding(horizontal = 16.0f.dp, vertical = 12.0f.dp), horizontalArrangement = Arrangement.Start) {
      CloseButton(modifier = Modifier.weight(1.0f), onClick = onClose)
      Spacer(modifier = Modifier.width(8.0f.dp))
      DeleteButton(enabled = isDeletionEnabled, modifier = Modifier.weight(1.0f), onClick = onDelete)
    }
  }
}

@Composable
private fun CloseButton(
  modifier: Modifier = Modifier,
  onClick: () -> Unit,
) {
  btnFilledTonalLarge05("닫기", onClick, modifier)
}

@Composable
private fun DeleteButton(
  enabled: Boolean,
  modifier: Modifier = Modifier,
  onClick: () -> Unit,
) {
  btnFilledLarge01("삭제", onClick, modifier, enabled = enabled)
}
