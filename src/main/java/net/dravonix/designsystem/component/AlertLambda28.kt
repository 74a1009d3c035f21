/*
 * Stores eight values, including DialogProperties and two Ints, and forwards them with the call's
 * Composer and Int to alertSingleButtonLambda2.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.window.DialogProperties

class AlertLambda28(
  val text: String,
  val annotatedText: AnnotatedString,
  val text1: String,
  val action: () -> Unit,
  val action1: () -> Unit,
  val properties: DialogProperties,
  val changed: Int,
  val default: Int,
) : Function2<Composer?, Int, Unit> {
  /**
   * changed, default and p2 are all Int and are told apart purely by position.
   */
  override fun invoke(p1: Composer?, p2: Int): Unit = alertSingleButtonLambda2(text, annotatedText,
      text1, action, action1, properties, changed, default, p1, p2)
}
