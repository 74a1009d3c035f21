/*
 * Keeps small-tag arguments so that each invoke can call TagTextSmall01 again with the same text,
 * icons, color and modifier.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TagSmallLambda10(
    val text: String,
    val modifier: Modifier,
    val startIcon: Int?,
    val endIcon: Int?,
    val color: Long,
    val changed: Int,
    val defaults: Int
) : Function2<Composer?, Int, Unit> {


    /**
     * The incoming changed1 is never read. The stored flags get bit 0 set, so 4 passes as 5.
     */
    override fun invoke(composer: Composer?, changed1: Int) {
        TagTextSmall01(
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
