/*
 * Captures one changed value and forwards it to errorCasePreview2Lambda0 with the composer and int
 * it receives.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class ErrorCaseLambda3(
  private val changed: Int,
) : Function2<Composer?, Int, Unit> {
  public override fun invoke(p0: Composer?, p1: Int) {
      errorCasePreview2Lambda0(changed, p0, p1)
  }
}
