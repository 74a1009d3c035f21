/*
 * Parameterless suspend callback that sets the view model's refreshing flag to true;
 * DateRangeLoader clears it.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

internal class RefreshingOnAction(
    private val viewModel: SChoiceGoodsDetailViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.setRefreshing(true)
    }
}
