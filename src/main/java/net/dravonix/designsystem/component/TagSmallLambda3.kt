/*
 * Stores the arguments of one small tag and replays them into TagFilledSmall05 each time a
 * composer invokes it.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TagSmallLambda3(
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
     * Forwards the stored changed value with its lowest bit on (0 becomes 1) and leaves defaults
     * as stored. changed1 is unused.
     */
    override fun invoke(composer: Composer?, changed1: Int) {
        TagFilledSmall05(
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
