/*
 * Holds a changed value and a title. Each call with a column scope, composer and int forwards them
 * and those arguments to errorCaseLambda10.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class ErrorCaseLambda28(
  private val changed: Int,
  private val title: String,
) : Function3<ColumnScope, Composer?, Int, Unit> {
  public override fun invoke(
    p0: ColumnScope,
    p1: Composer?,
    p2: Int,
  ) {
      errorCaseLambda10(changed, title, p0, p1, p2)
  }
}
