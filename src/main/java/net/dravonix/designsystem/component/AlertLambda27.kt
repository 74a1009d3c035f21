/*
 * Receives a ColumnScope and hands annotatedText, text, action and text1, then the scope, Composer
 * and Int, to alertSingleButtonLambda1.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

class AlertLambda27(
  val annotatedText: AnnotatedString,
  val text: String,
  val action: () -> Unit,
  val text1: String,
) : Function3<ColumnScope, Composer?, Int, Unit> {
  /**
   * text and text1 share a type, so their positions must stay aligned.
   */
  override fun invoke(
    p1: ColumnScope,
    p2: Composer?,
    p3: Int,
  ): Unit = alertSingleButtonLambda1(annotatedText, text, action, text1, p1, p2, p3)
}
