/*
 * Seven captured values, ending with DialogProperties and two Ints, go to alertSingleButtonLambda3
 * together with the call's Composer and Int.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.window.DialogProperties

class AlertLambda3(
  val text: String,
  val text1: String,
  val action: () -> Unit,
  val action1: () -> Unit,
  val properties: DialogProperties,
  val changed: Int,
  val default: Int,
) : Function2<Composer?, Int, Unit> {
  /**
   * action and action1 share a type, so the type checker cannot catch them being swapped.
   */
  override fun invoke(p1: Composer?, p2: Int): Unit = alertSingleButtonLambda3(text, text1, action,
      action1, properties, changed, default, p1, p2)
}
