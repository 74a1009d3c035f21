/*
 * Captures title, description, resId, modifier, changed and defaults. A call with a composer and
 * int forwards them in declaration order, then both arguments, to errorCaseLambda17.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ErrorCaseLambda23(
  private val title: String,
  private val description: String,
  private val resId: Int,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaults: Int,
) : Function2<Composer?, Int, Unit> {
  public override fun invoke(p0: Composer?, p1: Int) {
      errorCaseLambda17(title, description, resId, modifier, changed, defaults, p0, p1)
  }
}
