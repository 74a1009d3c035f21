/*
 * Stores title, modifier, changed and defaults. A call with a composer and int forwards those four
 * values and both arguments to errorCaseLambda1.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ErrorCaseLambda19(
  private val title: String,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaults: Int,
) : Function2<Composer?, Int, Unit> {
  public override fun invoke(p0: Composer?, p1: Int) {
      errorCaseLambda1(title, modifier, changed, defaults, p0, p1)
  }
}
