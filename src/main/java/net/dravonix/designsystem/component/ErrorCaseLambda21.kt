/*
 * Keeps changed, title and description. A call with a column scope, composer and int forwards all
 * six values to errorCaseLambda16, stored ones first.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class ErrorCaseLambda21(
  private val changed: Int,
  private val title: String,
  private val description: String,
) : Function3<ColumnScope, Composer?, Int, Unit> {
  public override fun invoke(
    p0: ColumnScope,
    p1: Composer?,
    p2: Int,
  ) {
      errorCaseLambda16(changed, title, description, p0, p1, p2)
  }
}
