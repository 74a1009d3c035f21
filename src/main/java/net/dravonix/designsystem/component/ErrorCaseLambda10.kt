/*
 * Captures a changed value and a title. Each call forwards them to errorCaseLambda2, followed by
 * the column scope, composer and int it receives.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class ErrorCaseLambda10(
  private val changed: Int,
  private val title: String,
) : Function3<ColumnScope, Composer?, Int, Unit> {
  public override fun invoke(
    p0: ColumnScope,
    p1: Composer?,
    p2: Int,
  ) {
      errorCaseLambda2(changed, title, p0, p1, p2)
  }
}
