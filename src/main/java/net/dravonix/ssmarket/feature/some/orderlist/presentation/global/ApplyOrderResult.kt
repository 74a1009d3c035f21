/*
 * Applies an order result to the view model by first clearing both loading and refreshing flags,
 * then handing over the result.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.global

import app.network.MoveGoodsData

class ApplyOrderResult(private val model: SomeGlobalOrderListViewModel) : suspend (MoveGoodsData) -> Unit {
    override suspend operator fun invoke(result: MoveGoodsData) {
        model.setLoading(false)
        model.setRefreshing(false)
        model.handleOrderResult(result)
    }
}
