/*
 * Captures title, description, an ErrorCaseState, modifier, changed and defaults. A call with a
 * nullable composer and int passes the six stored values in declaration order to errorCaseLambda9,
 * followed by both arguments.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState

class ErrorCaseLambda27(
  private val title: String,
  private val description: String,
  private val state: ErrorCaseState,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaults: Int,
) : Function2<Composer?, Int, Unit> {
  public override fun invoke(p0: Composer?, p1: Int) {
      errorCaseLambda9(title, description, state, modifier, changed, defaults, p0, p1)
  }
}
