/*
 * Forwards each top-ad result state to the adapter, which redraws the main category ad from it.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.category

import x.ResultData
import x.ResultState

internal class SomeGoodsListCategoryActivityClosure3(private val activity: SomeGoodsListCategoryActivity) :
    Function1<ResultState<out ResultData>, Unit> {
    override fun invoke(state: ResultState<out ResultData>) {
        val adapter = activity.adapter
        adapter.updateMainCateTopAd(state)
    }
}
