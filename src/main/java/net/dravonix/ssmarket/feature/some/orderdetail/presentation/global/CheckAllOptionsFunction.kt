/*
 * Callback that hands a goods item unchanged to the view model's check-all-options handler.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.global

import app.network.GoodsUiModel

internal class CheckAllOptionsFunction(private val viewModel: SomeGlobalOrderDetailViewModel):Function1<GoodsUiModel, Unit> {
    override fun invoke(p1: GoodsUiModel) {
        viewModel.onCheckAllOptions(p1)
    }
}
