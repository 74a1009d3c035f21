/*
 * Gives the fragment's onThemeClick as a bound (ThemeUiModel) -> Unit; invoke casts the bound
 * receiver to the fragment and passes on the clicked theme item.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

import kotlin.jvm.internal.FunctionReferenceImpl
import x.ThemeUiModel

internal class ThemeClickReference(
    target: Any?
) : FunctionReferenceImpl(
    1,
    target,
    SomeRankWholesalesFragment::class.java,
    "onThemeClick",
    "onThemeClick(Lnet/dravonix/ssmarket/feature/some/rank/presentation/wholesales/uimodel/ThemeUiModel;)V",
    0
), (ThemeUiModel) -> Unit {
    override fun invoke(item: ThemeUiModel) {
        (receiver as SomeRankWholesalesFragment).onThemeClick(item)
    }
}
