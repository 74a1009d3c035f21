/*
 * Holds every argument of an indicator call, including its type, pager state and click handler, so
 * the call can be made later as a (Composer, Int) function.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.internal.indicator.IndicatorType

class IndicatorLambda3(
    val type: IndicatorType,
    val count: Int,
    val onClick: (Int) -> Unit,
    val modifier: Modifier,
    val pagerState: PagerState,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The stored values go first, in declaration order, then the composer and flags, matching the
     * parameter order of `Indicator$lambda$1`.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        `Indicator$lambda$1`(type, count, onClick, modifier, pagerState, changed, defaults, composer, changedFlags)
    }
}
