/*
 * Keeps small-tag arguments so that each invoke can call TagOutlineSmall02 again with exactly
 * those values.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TagSmallLambda12(
    val text: String,
    val modifier: Modifier,
    val startIcon: Int?,
    val endIcon: Int?,
    val color: Long,
    val changed: Int,
    val defaults: Int
) : Function2<Composer?, Int, Unit> {


    /**
     * changed1 goes unused. The stored changed value is OR-ed with 1 (2 becomes 3), and defaults
     * passes as stored.
     */
    override fun invoke(composer: Composer?, changed1: Int) {
        TagOutlineSmall02(
            text = text,
            modifier = modifier,
            startIcon = startIcon,
            endIcon = endIcon,
            color = color,
            composer,
            changed or 1,
            defaults
        )
    }
}
