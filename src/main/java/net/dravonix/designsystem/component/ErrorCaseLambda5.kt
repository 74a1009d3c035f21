/*
 * Stores a single changed value and forwards it to errorCasePreview6Lambda1, plus the composer and
 * int it receives.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class ErrorCaseLambda5(
  private val changed: Int,
) : Function2<Composer?, Int, Unit> {
  public override fun invoke(p0: Composer?, p1: Int) {
      errorCasePreview6Lambda1(changed, p0, p1)
  }
}
