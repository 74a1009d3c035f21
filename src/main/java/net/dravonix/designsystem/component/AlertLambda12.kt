/*
 * Has the same fields as AlertLambda0 except content; the eleven fields go with the call's
 * Composer and Int to alertLambda0.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

class AlertLambda12(
  val text: String,
  val text1: String,
  val text2: String,
  val text3: String,
  val action: () -> Unit,
  val action1: () -> Unit,
  val action2: () -> Unit,
  val modifier: Modifier,
  val properties: DialogProperties,
  val changed: Int,
  val default: Int,
) : Function2<Composer?, Int, Unit> {
  /**
   * Position is the only link to alertLambda0's parameters; action, action1 and action2 could be
   * swapped without an error.
   */
  override fun invoke(p1: Composer?, p2: Int): Unit = alertLambda0(text, text1, text2, text3, action,
      action1, action2, modifier, properties, changed, default, p1, p2)
}
