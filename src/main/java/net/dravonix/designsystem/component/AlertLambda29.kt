/*
 * Receives a ColumnScope and forwards annotatedText, three Strings and two actions, followed by
 * the scope, Composer and Int, to alertLambda2.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

class AlertLambda29(
  val annotatedText: AnnotatedString,
  val text: String,
  val text1: String,
  val action: () -> Unit,
  val text2: String,
  val action1: () -> Unit,
) : Function3<ColumnScope, Composer?, Int, Unit> {
  /**
   * text, text1 and text2 are matched to alertLambda2 by position only.
   */
  override fun invoke(
    p1: ColumnScope,
    p2: Composer?,
    p3: Int,
  ): Unit = alertLambda2(annotatedText, text, text1, action, text2, action1, p1, p2, p3)
}
