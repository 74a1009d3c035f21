/*
 * Takes a ColumnScope as well as the Composer and Int, and forwards six captured values plus all
 * three call arguments to alertLambda8.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

class AlertLambda25(
  val annotatedText: AnnotatedString,
  val content: @Composable () -> Unit,
  val text: String,
  val action: () -> Unit,
  val text1: String,
  val action1: () -> Unit,
) : Function3<ColumnScope, Composer?, Int, Unit> {
  /**
   * The scope, composer and Int go last, after the fields; content is passed on, not called here.
   */
  override fun invoke(
    p1: ColumnScope,
    p2: Composer?,
    p3: Int,
  ): Unit = alertLambda8(annotatedText, content, text, action, text1, action1, p1, p2, p3)
}
