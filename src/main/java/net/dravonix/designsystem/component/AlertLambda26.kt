/*
 * Captures an AnnotatedString, two Strings, three actions, a Modifier, DialogProperties, a
 * composable content lambda and two Ints, and forwards them all with the Composer and Int to
 * alertLambda9 on invoke.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.window.DialogProperties

class AlertLambda26(
  val annotatedText: AnnotatedString,
  val text: String,
  val text1: String,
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
   * content is not run here; it is only passed on.
   */
  override fun invoke(p1: Composer?, p2: Int): Unit = alertLambda9(annotatedText, text, text1,
      action, action1, action2, modifier, properties, content, changed, default, p1, p2)
}
