/*
 * Stores an annotated text and two label/action pairs so they can be passed around as a single
 * three-argument function value. When invoked, it hands them to annotatedAlertContent along with
 * the ColumnScope, Composer and Int it receives.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

class AlertLambda5(
    private val text: AnnotatedString,
    private val firstLabel: String,
    private val firstAction: () -> Unit,
    private val secondLabel: String,
    private val secondAction: () -> Unit,
) : Function3<ColumnScope, Composer?, Int, Unit> {
  /**
   * Captured values go first, in constructor order, and the three invocation arguments follow
   * unchanged, so the field order must match annotatedAlertContent's parameter list.
   */
  override fun invoke(
      p1: ColumnScope,
      p2: Composer?,
      p3: Int,
  ): Unit = annotatedAlertContent(text, firstLabel, firstAction, secondLabel, secondAction, p1, p2,
      p3)
}
