/*
 * Calls DateButton again with the date, modifier, click handler, changed and defaultFlags values
 * it captured. It also passes the composer and the int it receives from its caller.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.util.Date

// compiler-synthesized
class YearMonthContainerLambda0(
    private val date: Date,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(
        composer: Composer, p1: Int,
    ) {
        DateButton(this.date, this.modifier, this.onClick, this.changed, this.defaultFlags, composer, p1)
    }
}
