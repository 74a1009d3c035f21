/*
 * Maps each ResultWrapper state of a search call onto the category view model. Loading sets
 * isLoading. Success clears isLoading, writes meta.totalCount converted to Int into stateFlow(),
 * then stores the data in bannerList. Failure clears isLoading and stores the error in bannerList.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.category

import app.network.ResultGetSearch
import app.network.ResultWrapper
import kotlinx.coroutines.flow.update

class ObserveResultState(
    private val vm: SomeGoodsListCategoryViewModel
) : suspend (ResultWrapper<ResultGetSearch>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<ResultGetSearch>) {
        when (result) {
            is ResultWrapper.Loading -> {
                vm.isLoading = true
            }

            is ResultWrapper.Success -> {
                vm.isLoading = false
                val response = result.data

                vm.stateFlow().update { response.meta.totalCount.toInt() }
                vm.bannerList.value = response
            }

            is ResultWrapper.Failure -> {
                vm.isLoading = false
                vm.bannerList.value = result.error
            }
        }
    }
}
