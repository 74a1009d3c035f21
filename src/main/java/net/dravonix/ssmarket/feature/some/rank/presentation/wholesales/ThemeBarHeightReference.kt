/*
 * Gives the fragment's onChangedThemeBarHeight as a bound (Int) -> Unit; invoke casts the bound
 * receiver to the fragment and passes on the height.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ThemeBarHeightReference(
    target: Any?
) : FunctionReferenceImpl(
    1,
    target,
    SomeRankWholesalesFragment::class.java,
    "onChangedThemeBarHeight",
    "onChangedThemeBarHeight(I)V",
    0
), (Int) -> Unit {
    override fun invoke(i: Int) {
        (receiver as SomeRankWholesalesFragment).onChangedThemeBarHeight(i)
    }
}
