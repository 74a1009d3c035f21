/*
 * Starts coroutines in the given scope, one for each fragment stream: sale list, top, group,
 * category, sort filter, buy-it-again filter, trade filter, and a debounced Int flow passed to
 * DecodeCollector.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

import app.network.CoroutineLauncher
import app.network.DispatchKey
import shared.SharedValueFlow
import shared.TaskScope
import shared.debounce

internal class SaleGoodsLaunchBlock(
    private val fragment: SomeHomePageSaleGoodsFragment
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        val fragment = this.fragment

        CoroutineLauncher.launch(scope = scope, block = SaleGoodsListCollectLambda(fragment))
        CoroutineLauncher.launch(scope = scope, block = SaleTopCollectLambda(fragment))
        CoroutineLauncher.launch(scope = scope, block = SaleGroupCollectLambda(fragment))
        CoroutineLauncher.launch(scope = scope, block = CategoryCollectLambda(fragment))
        CoroutineLauncher.launch(scope = scope, block = SortFilterCollector(fragment))
        // The buy-it-again filter is collected straight from songHitGridViewModel instead of
        // through a launch block class.
        CoroutineLauncher.launch(scope = scope) {
            fragment.songHitGridViewModel.buyItAgainFilter.collect(
                SaleRatioChipsCollector(fragment)
            )
        }
        CoroutineLauncher.launch(scope = scope, block = TradeFilterCollector(fragment))
        CoroutineLauncher.launch(scope = scope) {
            // 프래그먼트에서 받은 흐름을 50ms 디바운스 후 수집
            val args = arrayOf<Any?>(fragment)
            // createSaleGoodsFlow gets the fragment in args along with DispatchKey values and
            // fixed ints; its result is cast to SharedValueFlow<Int>, so any other type fails here
            // with ClassCastException.
            val key = DispatchKey.value()
            val key1 = DispatchKey.value()
            val key2 = DispatchKey.value()
            (SomeHomePageSaleGoodsFragment.createSaleGoodsFlow(
                DispatchKey.value(), key1, key2, 1883217611, args, key, -1883217600
            ) as SharedValueFlow<Int>)
                .debounce(50L)
                .collect(DecodeCollector)
        }
    }
}
