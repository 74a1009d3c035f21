/*
 * Carries a single changed Int into alertContentWithoutTitlePreviewLambda7, together with the
 * call's Composer and Int.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class AlertLambda19(
  val changed: Int,
) : Function2<Composer?, Int, Unit> {
  override fun invoke(p1: Composer?, p2: Int): Unit = alertContentWithoutTitlePreviewLambda7(changed,
      p1, p2)
}
