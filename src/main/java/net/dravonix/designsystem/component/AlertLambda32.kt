/*
 * Captures twelve values, the same set as AlertLambda30 plus a composable content lambda, and
 * passes all of them with the Composer and Int to alertLambda5 when invoked.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.window.DialogProperties

class AlertLambda32(
  val text: String,
  val annotatedText: AnnotatedString,
  val text1: String,
  val text2: String,
  val action: () -> Unit,
  val action1: () -> Unit,
  val action2: () -> Unit,
  val modifier: Modifier,
  val properties: DialogProperties,
  val content: @Composable () -> Unit,
  val changed: Int,
  val default: Int,
) : Function2<Composer?, Int, Unit> {
  /**
   * changed, default and p2 come after content and are told apart by position alone.
   */
  override fun invoke(p1: Composer?, p2: Int): Unit = alertLambda5(text, annotatedText, text1,
      text2, action, action1, action2, modifier, properties, content, changed, default,
      p1, p2)
}
