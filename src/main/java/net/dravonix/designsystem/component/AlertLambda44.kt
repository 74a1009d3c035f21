/*
 * Captures one Int and passes it, along with the Composer and Int given to invoke, to
 * restartAlertSingleButtonPreview.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class AlertLambda44(
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
  override fun invoke(p1: Composer?, p2: Int): Unit = restartAlertSingleButtonPreview(
      changed,
      p1, p2)
}
