/*
 * Carries one MutableState<Boolean> and passes that same object, with the Composer and Int, to
 * alertContentPreviewLambda6.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class AlertLambda40(
  val state: MutableState<Boolean>,
) : Function2<Composer?, Int, Unit> {
  override fun invoke(p1: Composer?, p2: Int): Unit = alertContentPreviewLambda6(state, p1, p2)
}
