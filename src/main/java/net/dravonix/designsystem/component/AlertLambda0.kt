/*
 * Keeps twelve values and, when invoked with a nullable Composer and an Int, passes all of them
 * followed by those two arguments to alertLambda1.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

class AlertLambda0(
  val text: String,
  val text1: String,
  val text2: String,
  val text3: String,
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
   * Four fields are String and three are actions, so swapped positions here still compile; this
   * order must match alertLambda1 exactly.
   */
  override fun invoke(p1: Composer?, p2: Int): Unit = alertLambda1(text, text1, text2, text3, action,
      action1, action2, modifier, properties, content, changed, default, p1, p2)
}
