/*
 * Keeps changed, title and description. Each call with a column scope, composer and int forwards
 * the stored values and those arguments to errorCaseLambda8.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class ErrorCaseLambda26(
  private val changed: Int,
  private val title: String,
  private val description: String,
) : Function3<ColumnScope, Composer?, Int, Unit> {
  public override fun invoke(
    p0: ColumnScope,
    p1: Composer?,
    p2: Int,
  ) {
      errorCaseLambda8(changed, title, description, p0, p1, p2)
  }
}
