/*
 * Stores an AnnotatedString, a String, two actions, DialogProperties and two Ints, and hands them
 * plus the Composer and Int to alertSingleButtonLambda5.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.window.DialogProperties

class AlertLambda39(
  val annotatedText: AnnotatedString,
  val text: String,
  val action: () -> Unit,
  val action1: () -> Unit,
  val properties: DialogProperties,
  val changed: Int,
  val default: Int,
) : Function2<Composer?, Int, Unit> {
  /**
   * action and action1 are matched by position only.
   */
  override fun invoke(p1: Composer?, p2: Int): Unit = alertSingleButtonLambda5(annotatedText, text,
      action, action1, properties, changed, default, p1, p2)
}
