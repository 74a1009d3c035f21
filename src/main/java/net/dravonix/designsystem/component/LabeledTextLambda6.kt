/*
 * Captures an AnnotatedString, a Modifier and three Ints as a (Composer, Int) -> Unit function
 * that forwards them to LabeledTextNumber01Lambda3.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

class LabeledTextLambda6(
  val annotatedText: AnnotatedString,
  val changed: Int,
  val modifier: Modifier,
  val changed1: Int,
  val changed2: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    p0: Composer,
    p1: Int,
  ) {
    // This call is positional, so the stored changed must come before modifier, matching the field
    // order.
    LabeledTextNumber01Lambda3(
      annotatedText,
      changed,
      modifier,
      changed1,
      changed2,
      p0,
      p1,
    )
  }
}
