/*
 * Captures an AnnotatedString, a Modifier and two Ints as a (Composer, Int) -> Unit function that
 * forwards them to LabeledTextBullet01Lambda3.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

class LabeledTextLambda7(
  val annotatedText: AnnotatedString,
  val modifier: Modifier,
  val changed: Int,
  val changed1: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    p0: Composer,
    p1: Int,
  ) {
    // The positional arguments follow the field order, then the Composer and the call-time Int.
    LabeledTextBullet01Lambda3(
      annotatedText,
      modifier,
      changed,
      changed1,
      p0,
      p1,
    )
  }
}
