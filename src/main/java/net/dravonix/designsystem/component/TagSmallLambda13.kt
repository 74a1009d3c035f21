/*
 * Stores one set of small-tag arguments and replays them into TagTextSmall03 whenever a composer
 * invokes it.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TagSmallLambda13(
    val text: String,
    val modifier: Modifier,
    val startIcon: Int?,
    val endIcon: Int?,
    val color: Long,
    val changed: Int,
    val defaults: Int
) : Function2<Composer?, Int, Unit> {


    /**
     * Forwards the stored flags with bit 0 forced on, so 10 becomes 11. The changed1 argument
     * never reaches the call.
     */
    override fun invoke(composer: Composer?, changed1: Int) {
        TagTextSmall03(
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
