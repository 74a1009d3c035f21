/*
 * Captures title, description, button text, an ErrorCaseState, a click callback, a modifier and
 * the changed and defaults ints. A call with a nullable composer and int forwards these eight
 * stored values, then both arguments, to errorCaseLambda7.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState

class ErrorCaseLambda15(
  private val title: String,
  private val description: String,
  private val buttonText: String,
  private val state: ErrorCaseState,
  private val onClick: () -> Unit,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaults: Int,
) : Function2<Composer?, Int, Unit> {
  public override fun invoke(p0: Composer?, p1: Int) {
      errorCaseLambda7(title, description, buttonText, state, onClick, modifier, changed, defaults, p0, p1)
  }
}
