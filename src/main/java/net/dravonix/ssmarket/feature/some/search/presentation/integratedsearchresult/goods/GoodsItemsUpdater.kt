/*
 * Stamps each brand group with the current search keyword and each store with the request id, both
 * read from the filter sheet's state holder. It then hands the groups to the view model and runs
 * the callback.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.goods

import app.network.ResultBrandGroups

class GoodsItemsUpdater(
    private val viewModel: SomeIntegratedSearchResultGoodsTabViewModel,
    private val callback: () -> Unit,
) : suspend (ResultBrandGroups) -> Unit {
    override suspend fun invoke(brandGroups: ResultBrandGroups) {
        brandGroups.groups.forEach { group ->
            group.title = viewModel.filterSheetHost.getStateHolder().summary.keyword ?: ""
            group.stores.forEach { store ->
                store.requestId = viewModel.filterSheetHost.getStateHolder().summary.requestId ?: ""

                // Only the three fixed goods slots of each store are tagged, all with the same
                // layout type.
                store.goodsItem1.layoutType = "searchResultBrand"
                store.goodsItem2.layoutType = "searchResultBrand"
                store.goodsItem3.layoutType = "searchResultBrand"

                store.goodsItem1.requestId =
                    viewModel.filterSheetHost.getStateHolder().summary.requestId ?: ""
                store.goodsItem2.requestId =
                    viewModel.filterSheetHost.getStateHolder().summary.requestId ?: ""
                store.goodsItem3.requestId =
                    viewModel.filterSheetHost.getStateHolder().summary.requestId ?: ""
            }
        }

        // The view model receives the groups already tagged, and the callback fires only after
        // that.
        viewModel.updateBrandGroups(brandGroups)
        callback()
    }
}
