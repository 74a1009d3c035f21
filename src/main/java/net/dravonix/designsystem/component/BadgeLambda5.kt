/*
 * Captures badge text, a Long colour value and a BadgeAlignment. When invoked, it passes them to
 * badgeComposedModifier, followed by the Modifier, Composer and Int it receives.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class BadgeLambda5(
    private val text: String,
    private val color: Long,
    private val alignment: BadgeAlignment,
) : Function3<Modifier, Composer?, Int, Unit> {
  override fun invoke(
      p1: Modifier,
      p2: Composer?,
      p3: Int,
  ): Unit = badgeComposedModifier(text, color, alignment, p1, p2, p3)
}
