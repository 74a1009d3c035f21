/*
 * Bundles title, description, resId, click callback, modifier and the changed and defaults ints.
 * Each call passes them to errorCaseLambda13, followed by the composer and int it receives.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ErrorCaseLambda11(
  private val title: String,
  private val description: String,
  private val resId: Int,
  private val onClick: () -> Unit,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaults: Int,
) : Function2<Composer?, Int, Unit> {
  public override fun invoke(p0: Composer?, p1: Int) {
      errorCaseLambda13(title, description, resId, onClick, modifier, changed, defaults, p0, p1)
  }
}
