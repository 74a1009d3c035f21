/*
 * Wraps ErrorCasePreview5 in an object that can be called with a Composer and flags, so the
 * preview can be drawn again.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ErrorCaseLambda9(private val changed: Int) : Function2<Composer, Int, Unit> {
  // Recomposes ErrorCasePreview5 on the given composer.
  override fun invoke(composer: Composer, flags: Int) {
    val content: @Composable () -> Unit = { ErrorCasePreview5() }
    // The flags are passed to the preview unchanged.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, flags)
  }
}
