package net.dravonix.ssmarket.feature.some.search.presentation.trade

import common.GoodsListResult
import x.ResultState

class SearchStateCollector(
    private val viewModel: SomeGoodsListSearchTradeViewModel,
) : suspend (ResultState) -> Unit {

    override suspend fun invoke(state: ResultState) {
        when (state) {
            is ResultState.Loading -> {
                // Every loading state starts a new suggest request in the view model scope, before
                // the loading flag is set.
                viewModel.collectKeywordSuggest()
                viewModel.isLoading = true
            }
            is ResultState.Success -> {
                viewModel.isLoading = false
                viewModel.resultLiveData.setValue(state.data as GoodsListResult)
            }
            is ResultState.Failure -> {
                viewModel.isLoading = false
                // The failure error is cast to GoodsListResult and posted like a result; any other
                // error type throws here.
                viewModel.resultLiveData.setValue(state.error as GoodsListResult)
            }
        }
    }
}
