/*
 * Returns its Int argument unchanged, so every input maps to itself.
 */
package net.dravonix.ssmarket.core.ui.compose.component.indicator

class DravonixAnimatePagerIndicatorLambda0 : Function1<Int, Int> {
    override fun invoke(p1: Int): Int {
        return p1
    }
}
