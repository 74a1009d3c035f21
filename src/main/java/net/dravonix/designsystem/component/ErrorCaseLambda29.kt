/*
 * Stores title, resId, modifier, changed and defaults. A call with a composer and int passes these
 * five values, then both arguments, to errorCaseLambda11.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ErrorCaseLambda29(
  private val title: String,
  private val resId: Int,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaults: Int,
) : Function2<Composer?, Int, Unit> {
  public override fun invoke(p0: Composer?, p1: Int) {
      errorCaseLambda11(title, resId, modifier, changed, defaults, p0, p1)
  }
}
