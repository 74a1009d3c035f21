/*
 * Holds ten values and forwards them, then the Composer and Int call arguments, to alertLambda6
 * when invoked.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

class AlertLambda10(
  val text: String,
  val text1: String,
  val text2: String,
  val action: () -> Unit,
  val action1: () -> Unit,
  val action2: () -> Unit,
  val modifier: Modifier,
  val properties: DialogProperties,
  val changed: Int,
  val default: Int,
) : Function2<Composer?, Int, Unit> {
  /**
   * changed, default and p2 are all Int, so mixing them up here compiles silently.
   */
  override fun invoke(p1: Composer?, p2: Int): Unit = alertLambda6(text, text1, text2, action,
      action1, action2, modifier, properties, changed, default, p1, p2)
}
