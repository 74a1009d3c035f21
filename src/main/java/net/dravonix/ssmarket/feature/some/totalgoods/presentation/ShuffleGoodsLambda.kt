/*
 * Forwards every brand-groups result to the view model, then on success randomizes each store's
 * lead product in the second group and publishes that group, or null when it is absent or has no
 * stores.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import app.network.ResultBrandGroups
import app.network.ResultWrapper
import kotlin.random.Random

internal class ShuffleGoodsLambda(
    private val viewModel: SomeHomePageTotalViewModel
) : suspend (ResultWrapper<ResultBrandGroups>) -> Unit {
    override suspend operator fun invoke(result: ResultWrapper<ResultBrandGroups>) {
        // onResult sees every result, including Loading and Failure, before any shuffling.
        viewModel.onResult(result)

        if (result is ResultWrapper.Success) {
            val brandGroups = result.data
            if (brandGroups.groups.size > 1 && brandGroups.groups[1].stores.isNotEmpty()) {
                brandGroups.groups[1].stores.forEach { store ->
                    // 각 요소별로 랜덤 상품 선택
                    val randomItem = when (Random.nextInt(0, 3)) {
                        0 -> store.goodsItem1
                        1 -> store.goodsItem2
                        2 -> store.goodsItem3
                        else -> store.goodsItem1
                    }
                    // 선택된 상품으로 첫 번째 상품과 교체
                    store.goodsItem1 = randomItem
                }
            }
            viewModel.publishBrandGroups(
                if (brandGroups.groups.size > 1 && brandGroups.groups[1].stores.isNotEmpty()) {
                    brandGroups.groups[1]
                } else {
                    null
                }
            )
        }
    }
}
