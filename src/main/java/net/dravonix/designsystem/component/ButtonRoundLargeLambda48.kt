package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

/**
 * Only the change flags are kept because Preview takes no other arguments.
 */
class ButtonRoundLargeLambda48(
  private val `$changed`: Int
) : Function2<Composer?, Int, Unit> {
  /**
   * p2 is ignored; $changed gains bit 1, for example 0 becomes 1.
   */
  override operator fun invoke(p1: Composer?, p2: Int) {
    // Restarts the preview with the force-recompose bit set
    Preview(p1, `$changed` or 1)
  }
}
