/*
 * Stores one set of small-tag arguments and replays them into TagFilledSmall03 whenever a composer
 * invokes it.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TagSmallLambda5(
    val text: String,
    val modifier: Modifier,
    val startIcon: Int?,
    val endIcon: Int?,
    val color: Long,
    val changed: Int,
    val defaults: Int
) : Function2<Composer?, Int, Unit> {


    /**
     * The stored changed value is OR-ed with 1 (3 stays 3), and the incoming changed1 is dropped.
     */
    override fun invoke(composer: Composer?, changed1: Int) {
        TagFilledSmall03(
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
