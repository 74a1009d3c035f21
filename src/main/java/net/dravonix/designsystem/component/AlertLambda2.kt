/*
 * Passes its stored changed Int, then the Composer and Int it receives, to
 * alertSingleButtonWithoutTitlePreviewLambda2.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class AlertLambda2(
  val changed: Int,
) : Function2<Composer?, Int, Unit> {
  override fun invoke(p1: Composer?, p2: Int): Unit = alertSingleButtonWithoutTitlePreviewLambda2(
      changed, p1, p2)
}
