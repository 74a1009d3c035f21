/*
 * Keeps the values of one small tag so that each invoke can call TagFilledSmall02 again with
 * exactly those arguments.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TagSmallLambda6(
    val text: String,
    val modifier: Modifier,
    val startIcon: Int?,
    val endIcon: Int?,
    val color: Long,
    val changed: Int,
    val defaults: Int
) : Function2<Composer?, Int, Unit> {


    /**
     * changed1 goes unused. Bit 0 of the stored flags is forced on (16 becomes 17), and defaults
     * passes through.
     */
    override fun invoke(composer: Composer?, changed1: Int) {
        TagFilledSmall02(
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
