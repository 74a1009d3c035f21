/*
 * Loads one page of my-goods results for a requested index, or only shows a toast while a refresh
 * is running.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import net.dravonix.ssmarket.R
class RefreshGuardLambda(
    private val activity: SomeMyGoodsListActivity
) : suspend (Int) -> Unit {
    override suspend fun invoke(index: Int) {
        val viewModel = activity.viewModel
        if (viewModel.isRefreshing) {
            viewModel.emitToast(R.string.loc_text_816)
        } else {
            // pageIndex is set before the request flow is started, so it already holds this index
            // when results are collected.
            viewModel.pageIndex = index
            viewModel.onEachInViewModelScope(
                viewModel.myGoodsRepository.getMyGoodsList(viewModel.requestParam, index),
                ResultStateCollector(viewModel)
            )
        }
    }
}
