/*
 * Keeps a preview's changed mask and reruns Preview with the lowest bit forced on, so 2 becomes 3.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

// Re-invokes the preview on recomposition.
class ButtonRoundMediumPreviewLambda(
    @JvmField val changed: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, force: Int) {
    Preview(composer, changed or 1)
  }
}
