/*
 * Parameterless suspend callback that sets the view model's loading flag to true.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

internal class LoadingOnAction(
    private val viewModel: SChoiceGoodsDetailViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.setLoading(true)
    }
}
