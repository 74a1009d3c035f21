/*
 * Wraps a SomeRankWholesalesFragment as a two-argument function, so that a theme and category pair
 * can be passed around as a callback and forwarded to the fragment's onCategoryClick.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import x.CategoryUiModel
import x.ThemeUiModel

internal class CategoryClickReference(
        fragment: Any
) : FunctionReferenceImpl(2, fragment, SomeRankWholesalesFragment::class.java, "onCategoryClick", "onCategoryClick(Lnet/dravonix/ssmarket/feature/some/rank/presentation/wholesales/uimodel/ThemeUiModel;Lnet/dravonix/ssmarket/feature/some/rank/presentation/wholesales/uimodel/CategoryUiModel;)V", 0), Function2<ThemeUiModel, CategoryUiModel, Unit> {
    /**
     * The receiver is cast back to SomeRankWholesalesFragment, so building this with any other
     * object fails here with a ClassCastException.
     */
    override fun invoke(themeUiModel: ThemeUiModel, categoryUiModel: CategoryUiModel) {
        (this.receiver as SomeRankWholesalesFragment).onCategoryClick(themeUiModel, categoryUiModel)
    }
}
