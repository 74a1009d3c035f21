/*
 * Stores a title, an ErrorCaseState, a modifier and the changed and defaults ints. A later call
 * with a nullable composer and int passes all of them to errorCaseLambda3.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState

class ErrorCaseLambda12(
  private val title: String,
  private val state: ErrorCaseState,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaults: Int,
) : Function2<Composer?, Int, Unit> {
  public override fun invoke(p0: Composer?, p1: Int) {
      errorCaseLambda3(title, state, modifier, changed, defaults, p0, p1)
  }
}
