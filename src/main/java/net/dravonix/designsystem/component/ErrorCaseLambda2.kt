/*
 * Captures one changed value and forwards it to errorCasePreview3Lambda1 with the composer and int
 * it receives.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class ErrorCaseLambda2(
  private val changed: Int,
) : Function2<Composer?, Int, Unit> {
  public override fun invoke(p0: Composer?, p1: Int) {
      errorCasePreview3Lambda1(changed, p0, p1)
  }
}
