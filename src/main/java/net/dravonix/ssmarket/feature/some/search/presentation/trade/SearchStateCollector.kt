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
                // The failure error is posted like a result when it is a GoodsListResult; any other
                // error type is not posted.
                (state.error as? GoodsListResult)?.let { viewModel.resultLiveData.setValue(it) }
            }
        }
    }
}
