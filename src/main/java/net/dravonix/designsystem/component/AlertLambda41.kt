/*
 * Passes its stored changed Int and the incoming Composer and Int to AlertContentPreviewLambda7.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class AlertLambda41(
  val changed: Int,
) : Function2<Composer?, Int, Unit> {
  override fun invoke(p1: Composer?, p2: Int): Unit = AlertContentPreviewLambda7(changed, p1, p2)
}
