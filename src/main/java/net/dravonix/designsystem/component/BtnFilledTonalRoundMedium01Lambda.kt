/*
 * Holds the text, click handler, modifier, icons, flags, colour, interaction source and all bit
 * masks of one btnFilledTonalRoundMedium01 call. Its invoke replays that call using whichever
 * Composer it receives.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Re-invokes the composable with its captured arguments on recomposition.
class BtnFilledTonalRoundMedium01Lambda(
    @JvmField val text: String,
    @JvmField val onClick: () -> Unit,
    @JvmField val modifier: Modifier,
    @JvmField val iconRes1: Int?,
    @JvmField val iconRes2: Int?,
    @JvmField val enabled: Boolean,
    @JvmField val fullWidth: Boolean,
    @JvmField val loading: Boolean,
    val color: Color,
    @JvmField val dirty: Int,
    @JvmField val dirty1: Int,
    @JvmField val source: MutableInteractionSource,
    @JvmField val defaults: Int,
    @JvmField val defaults1: Int,
    @JvmField val defaults2: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, force: Int) {
    // Arguments go out in the order they were captured, with the Composer inserted after color.
    // The first change mask gets its lowest bit forced on, so 4 becomes 5 while an odd mask such
    // as 5 is unaffected.
    btnFilledTonalRoundMedium01(text, onClick, modifier, iconRes1, iconRes2,
        enabled, fullWidth, loading, color, composer, dirty or 1, dirty1, source,
        defaults, defaults1, defaults2)
  }
}
