/*
 * Stores the text, icons, color, modifier and flags of one small tag and replays them into
 * TagOutlineSmall05 on each invoke.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TagSmallLambda7(
    val text: String,
    val modifier: Modifier,
    val startIcon: Int?,
    val endIcon: Int?,
    val color: Long,
    val changed: Int,
    val defaults: Int
) :
    Function2<Composer?, Int, Unit> {


    /**
     * The stored flags go through with their lowest bit set, for example 18 becomes 19, and
     * changed1 is never read.
     */
    override fun invoke(composer: Composer?, changed1: Int) {
        TagOutlineSmall05(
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
