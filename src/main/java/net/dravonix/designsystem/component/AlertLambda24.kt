/*
 * Passes its stored changed Int, then the Composer and Int it receives, to
 * alertWithoutTitlePreviewLambda3.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class AlertLambda24(
  val changed: Int,
) : Function2<Composer?, Int, Unit> {
  override fun invoke(p1: Composer?, p2: Int): Unit = alertWithoutTitlePreviewLambda3(changed, p1,
      p2)
}
