/*
 * Holds an index so that calling it with a composer and flags reruns recomposeNoArgs for that
 * index.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer

class RangeYearMonthContainerLambda0(private val index: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = recomposeNoArgs(index, composer, flags)
}
