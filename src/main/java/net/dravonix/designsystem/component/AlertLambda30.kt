/*
 * Holds eleven values (a String, an AnnotatedString, two more Strings, three actions, a Modifier,
 * DialogProperties and two Ints) and forwards them with the Composer and Int to alertLambda3.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.window.DialogProperties

class AlertLambda30(
  val text: String,
  val annotatedText: AnnotatedString,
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
   * The three actions are passed in field order, and swapping them would still compile.
   */
  override fun invoke(p1: Composer?, p2: Int): Unit = alertLambda3(text, annotatedText, text1,
      text2, action, action1, action2, modifier, properties, changed, default, p1, p2)
}
