/*
 * Captures text, modifier, changed and defaults. A call with a composer and int forwards all six
 * values to titleLambda0, stored ones first.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ErrorCaseLambda13(
  private val text: String,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaults: Int,
) : Function2<Composer?, Int, Unit> {
  public override fun invoke(p0: Composer?, p1: Int) {
      titleLambda0(text, modifier, changed, defaults, p0, p1)
  }
}
