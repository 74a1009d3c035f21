/*
 * Keeps three Strings, two actions, DialogProperties and two Ints, and forwards them with the
 * call's Composer and Int to alertSingleButtonLambda0.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.window.DialogProperties

class AlertLambda4(
  val text: String,
  val text1: String,
  val text2: String,
  val action: () -> Unit,
  val action1: () -> Unit,
  val properties: DialogProperties,
  val changed: Int,
  val default: Int,
) : Function2<Composer?, Int, Unit> {
  /**
   * text, text1 and text2 share a type, so their positions must stay aligned.
   */
  override fun invoke(p1: Composer?, p2: Int): Unit = alertSingleButtonLambda0(text, text1, text2,
      action, action1, properties, changed, default, p1, p2)
}
