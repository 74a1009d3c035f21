/*
 * Keeps the paging state and the latest fetched point history for the first buying-balance list
 * page; StateCollector writes pointHistory, and LiveData observers receive each result.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page1

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.DomeBuyingBalanceDataSource
import app.network.Inject
import app.network.PointHistoryList
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

class DomeBuyingBalanceListPage1ViewModel @Inject constructor(
		savedStateHandle: SavedStateHandle,
		val dataSource: DomeBuyingBalanceDataSource
) : BaseViewModel(savedStateHandle) {

	var loadingInfo = ListLoadingUtil.LoadingInfo.MORE
	/**
	 * Starts at 1; nothing here increments page or changes loadingInfo, so callers that read these
	 * public vars also own their updates.
	 */
	var page = 1
	internal var pointHistory = MutableLiveData<PointHistoryList>()

	/** The rows of the last loaded page (BuyingBalanceFetchListener logs it). */
	val totalCount: Int get() = pointHistory.value?.items?.size ?: 0
}
