/*
 * Keeps six composable lambdas as properties of a singleton object, so each one is created once
 * and every reader of a property gets the same instance. All six draw an identical row, and
 * callers choose one by property name, so any change to the icon, text or colours has to be
 * repeated in each lambda to keep them matching.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

// Chip contents: a close arrow icon followed by a percentage label.
object ComposableSingletonsImageChipSmall {
  /**
   * Row lays items out left to right; spacedBy puts 2dp only between the icon and the text, not at
   * the outer edges, and CenterVertically lines the 16dp icon up with the middle of the text.
   */
  internal val labelLine101: @Composable () -> Unit = {
    Row(
      horizontalArrangement = Arrangement.spacedBy(2.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The icon and the text share primary01, so the pair reads as one coloured label.
      Icon(R.drawable.ic_arrow_close_1_filled, 16.dp, tint = DravonixColor.primary01)
      // The label is the fixed string 999%, not a value passed in, so every use of this lambda
      // shows the same text.
      DravonixText("999%", DravonixFont.b2sb14, color = DravonixColor.primary01)
    }
  }

  internal val labelLine125: @Composable () -> Unit = {
    Row(
      horizontalArrangement = Arrangement.spacedBy(2.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Icon(R.drawable.ic_arrow_close_1_filled, 16.dp, tint = DravonixColor.primary01)
      DravonixText("999%", DravonixFont.b2sb14, color = DravonixColor.primary01)
    }
  }

  internal val labelLine150: @Composable () -> Unit = {
    Row(
      horizontalArrangement = Arrangement.spacedBy(2.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Icon(R.drawable.ic_arrow_close_1_filled, 16.dp, tint = DravonixColor.primary01)
      DravonixText("999%", DravonixFont.b2sb14, color = DravonixColor.primary01)
    }
  }

  internal val labelLine184: @Composable () -> Unit = {
    Row(
      horizontalArrangement = Arrangement.spacedBy(2.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Icon(R.drawable.ic_arrow_close_1_filled, 16.dp, tint = DravonixColor.primary01)
      DravonixText("999%", DravonixFont.b2sb14, color = DravonixColor.primary01)
    }
  }

  internal val labelLine210: @Composable () -> Unit = {
    Row(
      horizontalArrangement = Arrangement.spacedBy(2.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Icon(R.drawable.ic_arrow_close_1_filled, 16.dp, tint = DravonixColor.primary01)
      DravonixText("999%", DravonixFont.b2sb14, color = DravonixColor.primary01)
    }
  }

  /**
   * Same layout as the lambdas above, with nothing here that differs from them.
   */
  internal val labelLine237: @Composable () -> Unit = {
    Row(
      horizontalArrangement = Arrangement.spacedBy(2.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Icon(R.drawable.ic_arrow_close_1_filled, 16.dp, tint = DravonixColor.primary01)
      DravonixText("999%", DravonixFont.b2sb14, color = DravonixColor.primary01)
    }
  }
}
