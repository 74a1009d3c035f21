/*
 * Stores the arguments of one small tag and replays them into TagFilledSmall04 whenever a composer
 * invokes it.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TagSmallLambda11(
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
     * Ignores changed1 and forwards the stored flags with the lowest bit set, for example 8
     * becomes 9. defaults is unchanged.
     */
    override fun invoke(composer: Composer?, changed1: Int) {
        TagFilledSmall04(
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
