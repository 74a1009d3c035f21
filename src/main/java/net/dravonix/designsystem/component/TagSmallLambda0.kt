/*
 * Keeps one set of small-tag arguments. When invoked with a composer, it calls TagFilledSmall01
 * again with those same values.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TagSmallLambda0(
    val text: String,
    val modifier: Modifier,
    val startIcon: Int?,
    val endIcon: Int?,
    val color: Long,
    val changed: Int,
    val defaults: Int
) : Function2<Composer?, Int, Unit> {


    /**
     * changed1 is ignored. The stored changed flags go through with bit 0 set (6 becomes 7, 7
     * stays 7), and defaults passes through unchanged.
     */
    override fun invoke(composer: Composer?, changed1: Int) {
        TagFilledSmall01(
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
