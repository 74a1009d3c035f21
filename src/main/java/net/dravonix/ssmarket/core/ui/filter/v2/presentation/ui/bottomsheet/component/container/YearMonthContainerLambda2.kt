/*
 * Calls YearMonthContainer again with its captured changed value, together with the composer and
 * the int it receives.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer

// compiler-synthesized
class YearMonthContainerLambda2(
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(
        composer: Composer, p1: Int,
    ) {
        YearMonthContainer(this.changed, composer, p1)
    }
}
