/*
 * Captures a dismiss callback, a modifier, dialog properties, ColumnScope content and two Int
 * values. When invoked, it passes them to restartComposeAlert, followed by the Composer and Int it
 * receives.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

class AlertLambda8(
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val properties: DialogProperties,
    private val content: @Composable ColumnScope.() -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : Function2<Composer?, Int, Unit> {
  /**
   * Argument order is exactly the constructor order, so adding or reordering fields requires the
   * same change here.
   */
  override fun invoke(p1: Composer?, p2: Int): Unit = restartComposeAlert(onDismiss, modifier,
      properties, content, changed, defaultMask, p1, p2)
}
