/*
 * Collects ErrorInfo results for the sub-category view model: a success stores its data in
 * errorInfo and then calls loadMore, a failure calls loadMore directly, and loading is ignored.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.subcategory

import x.ErrorInfo
import x.ResultState

class FilterStateCollector(
    private val model: SomeGoodsListSubCategoryViewModel
) : suspend (ResultState<ErrorInfo>) -> Unit {
    override suspend operator fun invoke(result: ResultState<ErrorInfo>) {
        when (result) {
            ResultState.Loading -> {
            }

            is ResultState.Success -> {
                model.errorInfo = result.data
                model.loadMore()
            }

            is ResultState.Failure -> {
                model.loadMore()
            }
        }
    }
}
