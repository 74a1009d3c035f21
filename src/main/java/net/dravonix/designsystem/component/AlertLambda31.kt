/*
 * Receives a ColumnScope and forwards annotatedText, content, three Strings and two actions, then
 * the scope, Composer and Int, to alertLambda4.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

class AlertLambda31(
  val annotatedText: AnnotatedString,
  val content: @Composable () -> Unit,
  val text: String,
  val text1: String,
  val action: () -> Unit,
  val text2: String,
  val action1: () -> Unit,
) : Function3<ColumnScope, Composer?, Int, Unit> {
  /**
   * content is passed on uncalled, and the three Strings match alertLambda4 by position only.
   */
  override fun invoke(
    p1: ColumnScope,
    p2: Composer?,
    p3: Int,
  ): Unit = alertLambda4(annotatedText, content, text, text1, action, text2, action1, p1, p2, p3)
}
