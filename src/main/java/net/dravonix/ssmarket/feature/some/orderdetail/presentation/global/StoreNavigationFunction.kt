/*
 * Callback that takes a goods item and hands it to the activity's store navigation; invoke
 * delegates to goToStore.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.global

import app.network.GoodsUiModel

internal class StoreNavigationFunction(private val activity: SomeGlobalOrderDetailActivity): Function1<GoodsUiModel, Unit> {
    fun goToStore(store: GoodsUiModel) {
        activity.goToStore(store)
    }

    override fun invoke(p1: GoodsUiModel) {
        goToStore(p1)
    }
}
