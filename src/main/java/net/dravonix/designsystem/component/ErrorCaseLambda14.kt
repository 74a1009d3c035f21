/*
 * Keeps a changed value plus title, description, button text and click callback. A call with a
 * column scope, composer and int hands those five stored values and the three arguments to
 * errorCaseLambda6.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class ErrorCaseLambda14(
  private val changed: Int,
  private val title: String,
  private val description: String,
  private val buttonText: String,
  private val onClick: () -> Unit,
) : Function3<ColumnScope, Composer?, Int, Unit> {
  public override fun invoke(
    p0: ColumnScope,
    p1: Composer?,
    p2: Int,
  ) {
      errorCaseLambda6(changed, title, description, buttonText, onClick, p0, p1, p2)
  }
}
