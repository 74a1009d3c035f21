/*
 * Provides a shared lazy-list item that adds a fixed 20dp vertical gap.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer

object ListSpacerComposables {
  val lambda: @Composable LazyItemScope.() -> Unit = {
    VerticalSpacer(height = 20.dp)
  }
}
