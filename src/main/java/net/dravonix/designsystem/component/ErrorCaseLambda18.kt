/*
 * Captures only a title and keeps no changed value of its own. It forwards the title plus the
 * three call arguments to errorCaseLambda0.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class ErrorCaseLambda18(
  private val title: String,
) : Function3<ColumnScope, Composer?, Int, Unit> {
  public override fun invoke(
    p0: ColumnScope,
    p1: Composer?,
    p2: Int,
  ) {
      errorCaseLambda0(title, p0, p1, p2)
  }
}
