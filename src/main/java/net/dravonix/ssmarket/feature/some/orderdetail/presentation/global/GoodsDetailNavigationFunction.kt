/*
 * Callback that opens goods detail for a given item by handing it to the activity. Calling invoke
 * and calling goToGoodsDetail do the same thing.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.global

import app.network.GoodsUiModel

internal class GoodsDetailNavigationFunction(private val activity: SomeGlobalOrderDetailActivity): Function1<GoodsUiModel, Unit> {
    override fun invoke(p1: GoodsUiModel) {
        goToGoodsDetail(p1)
    }

    fun goToGoodsDetail(goods: GoodsUiModel) {
        activity.goToGoodsDetail(goods)
    }

}
