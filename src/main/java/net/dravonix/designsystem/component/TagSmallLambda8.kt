/*
 * Keeps small-tag arguments so that each invoke can call TagOutlineSmall03 again with the same
 * values.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TagSmallLambda8(
    val text: String,
    val modifier: Modifier,
    val startIcon: Int?,
    val endIcon: Int?,
    val color: Long,
    val changed: Int,
    val defaults: Int
) : Function2<Composer?, Int, Unit> {


    /**
     * changed1 is ignored. The stored changed value is OR-ed with 1, so 20 becomes 21.
     */
    override fun invoke(composer: Composer?, changed1: Int) {
        TagOutlineSmall03(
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
