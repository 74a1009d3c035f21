/*
 * Two-argument callback that passes a goods item and an option model, in that order, to the view
 * model's option handler.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.global

import app.network.GoodsUiModel

internal class CheckOptionFunction(private val viewModel: SomeGlobalOrderDetailViewModel): Function2<GoodsUiModel, GoodsUiModel.OptionUiModel, Unit> {
    override fun invoke(p1: GoodsUiModel, p2: GoodsUiModel.OptionUiModel) {
        viewModel.onCheckOption(p1, p2)
    }
}
