/*
 * Holds changed, title, description and click callback. Each call with a column scope, composer
 * and int forwards those four values and the three arguments to errorCaseLambda4.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class ErrorCaseLambda16(
  private val changed: Int,
  private val title: String,
  private val description: String,
  private val onClick: () -> Unit,
) : Function3<ColumnScope, Composer?, Int, Unit> {
  public override fun invoke(
    p0: ColumnScope,
    p1: Composer?,
    p2: Int,
  ) {
      errorCaseLambda4(changed, title, description, onClick, p0, p1, p2)
  }
}
