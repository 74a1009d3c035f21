/*
 * The smallest variant that receives a ColumnScope: it passes annotatedText, text and action, then
 * the scope, Composer and Int, to alertSingleButtonLambda4.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

class AlertLambda38(
  val annotatedText: AnnotatedString,
  val text: String,
  val action: () -> Unit,
) : Function3<ColumnScope, Composer?, Int, Unit> {
  /**
   * No Ints are captured, so the only Int passed on is p3.
   */
  override fun invoke(
    p1: ColumnScope,
    p2: Composer?,
    p3: Int,
  ): Unit = alertSingleButtonLambda4(annotatedText, text, action, p1, p2, p3)
}
