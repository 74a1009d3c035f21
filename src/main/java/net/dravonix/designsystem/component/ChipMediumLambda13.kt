/*
 * Carries colors, the two state flags and an untyped item list, then hands them to
 * chipFilledDepthMedium01$lambda$4 along with the RowScope, Composer and Int it receives.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import net.dravonix.designsystem.internal.chip.ChipColors

class ChipMediumLambda13(
    val colors: ChipColors,
    val selected: Boolean,
    val enabled: Boolean,
    val items: List<*>
) : (RowScope, Composer, Int) -> Unit {
    /**
     * The List<*> is passed on as is; element types are not checked here.
     */
    override fun invoke(rowScope: RowScope, composer: Composer, updateFlags: Int) {
        `chipFilledDepthMedium01$lambda$4`(colors, selected, enabled, items, rowScope, composer, updateFlags)
    }
}
