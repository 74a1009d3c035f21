/*
 * Has the same ten-field shape as ChipMediumLambda12, but each invoke replays
 * chipOutlineMedium01_EoQKNkA$lambda$1 instead of the Medium02 variant. It uses the values fixed
 * when this object was built plus the composer and Int supplied at call time.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ChipMediumLambda15(
    val onClick: () -> Unit,
    val iconResId: Int,
    val modifier: Modifier,
    val iconTint: Color?,
    val selected: Boolean,
    val enabled: Boolean,
    val clickable: Boolean,
    val interactionSource: MutableInteractionSource?,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * iconTint and interactionSource may be null and are passed on without any default being
     * chosen here.
     */
    override fun invoke(composer: Composer, updateFlags: Int) {
        `chipOutlineMedium01_EoQKNkA$lambda$1`(onClick, iconResId, modifier, iconTint, selected, enabled, clickable, interactionSource, changed, defaults, composer, updateFlags)
    }
}
