/*
 * Stores title, description, ErrorCaseState, click callback, modifier, changed and defaults. A
 * call with a composer and int passes the seven stored values in declaration order to
 * errorCaseLambda5, followed by both arguments.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState

class ErrorCaseLambda17(
  private val title: String,
  private val description: String,
  private val state: ErrorCaseState,
  private val onClick: () -> Unit,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaults: Int,
) : Function2<Composer?, Int, Unit> {
  public override fun invoke(p0: Composer?, p1: Int) {
      errorCaseLambda5(title, description, state, onClick, modifier, changed, defaults, p0, p1)
  }
}
