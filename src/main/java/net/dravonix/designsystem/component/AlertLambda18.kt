/*
 * Captures one MutableState<Boolean> and passes that same object, plus the Composer and Int, to
 * alertContentWithoutTitlePreviewLambda6.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class AlertLambda18(
  val state: MutableState<Boolean>,
) : Function2<Composer?, Int, Unit> {
  override fun invoke(p1: Composer?, p2: Int): Unit = alertContentWithoutTitlePreviewLambda6(state,
      p1, p2)
}
