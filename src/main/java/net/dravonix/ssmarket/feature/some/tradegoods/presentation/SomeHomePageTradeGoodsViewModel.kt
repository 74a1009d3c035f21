/*
 * Holds paged trade product state and fetches one page filtered by the selected categories,
 * publishing each result through postResult. The filter sheet is set up once at construction with
 * a single category group, through the delegated filter interface. loadPage is the shared entry
 * point the caption callbacks call after storing brand groups.
 */
package net.dravonix.ssmarket.feature.some.tradegoods.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import app.network.PageResult
import app.network.ResultBrandGroups
import app.network.ResultWrapper
import app.network.TradeDataSource

class SomeHomePageTradeGoodsViewModel @Inject constructor(
	savedStateHandle: SavedStateHandle,
	internal val tradeDataSource: TradeDataSource,
	filterDataProvider: FilterDataProviderV2,
	internal val filterDelegate: FilterDelegate
) : BaseViewModel(savedStateHandle),
	FilterDelegate by filterDelegate {

	fun loadPage() {
		// Any other loading state makes the call a no-op.
		if (loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return
		// The categories are read from the current selection on every call, so filter changes
		// apply to the next fetch.
		val tree = parameters.ncdIdxList

		// Nothing here changes page or loadingInfo, so repeated calls request the same page
		// number.
		tradeDataSource.fetchTradeProducts(page.toLong(), tree)
			.onEachApiInViewModelScope {
				// Loading is ignored, while Success and Failure take the same steps, so observers
				// receive a failure payload just like a success.
				when (it) {
					is ResultWrapper.Loading -> {
					}

					is ResultWrapper.Success -> {
						postLoading = false
						setRefreshing(false)
						postResult.value = it.data
					}

					is ResultWrapper.Failure -> {
						postLoading = false
						setRefreshing(false)
						postResult.value = it.data
					}
				}
			}
	}

	/**
	 * Cleared once a fetch finishes, whichever way it ends.
	 */
	internal var postLoading: Boolean = false

	internal var loadingInfo: ListLoadingUtil.LoadingInfo =
		ListLoadingUtil.LoadingInfo.MORE

	/**
	 * Starts at 1 and is sent to the data source as a Long.
	 */
	internal var page: Int = 1

	internal val postResult: MutableLiveData<PageResult?> = MutableLiveData()

	/**
	 * Replaced whole by the caption shuffler before it tags the groups.
	 */
	var brandGroups: ResultBrandGroups = ResultBrandGroups()

	init {
		// Sort, price and date sections are hidden; the sheet shows only the category group.
		initFilterState(listOf(filterDataProvider.createCategoryEmptyTabGroup()))
	}

}
