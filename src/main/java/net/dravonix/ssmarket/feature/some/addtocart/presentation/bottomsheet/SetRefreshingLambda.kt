/*
 * Turns the view model's refresh indicator on when invoked; it takes no arguments.
 */
package net.dravonix.ssmarket.feature.some.addtocart.presentation.bottomsheet

internal class SetRefreshingLambda(
    private val model: SomeAddToCartBottomSheetViewModel
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        model.setRefreshing(true)
    }
}
