/*
 * Holds text, modifier, changed and defaults. Each call with a nullable composer and int passes
 * them to contentLambda0, stored values first.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ErrorCaseLambda20(
  private val text: String,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaults: Int,
) : Function2<Composer?, Int, Unit> {
  public override fun invoke(p0: Composer?, p1: Int) {
      contentLambda0(text, modifier, changed, defaults, p0, p1)
  }
}
