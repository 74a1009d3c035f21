/*
 * Holds a changed value, title, description and click callback. A call with a column scope,
 * nullable composer and int passes the four stored values, then those three arguments, to
 * errorCaseLambda12.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class ErrorCaseLambda0(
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
      errorCaseLambda12(changed, title, description, onClick, p0, p1, p2)
  }
}
