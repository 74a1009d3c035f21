/*
 * Turns a finished order request into list state by clearing the loading and refreshing flags,
 * then passing the result to the view model.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.global

import app.network.MoveGoodsData

class ApplyOrderRefresh(private val model: SomeGlobalOrderListViewModel) : suspend (MoveGoodsData) -> Unit {
    override suspend operator fun invoke(result: MoveGoodsData) {
        model.setLoading(false)
        model.setRefreshing(false)
        model.handleOrderResult(result)
    }
}
