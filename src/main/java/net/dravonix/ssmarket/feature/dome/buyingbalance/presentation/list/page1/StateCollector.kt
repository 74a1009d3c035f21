/*
 * Maps each ResultWrapper from a point-history fetch onto the view model: Loading calls
 * setRefreshing(true), while Failure and Success both call setRefreshing(false) and then publish
 * the carried data, which may be null, to pointHistory.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page1

import app.network.PointHistoryList
import app.network.ResultWrapper

class StateCollector(
		private val viewModel: DomeBuyingBalanceListPage1ViewModel) : suspend (ResultWrapper<PointHistoryList?>) -> Unit {

	override suspend operator fun invoke(it: ResultWrapper<PointHistoryList?>) {
		when (it) {
			is ResultWrapper.Failure -> {
				this.viewModel.setRefreshing(false)
				this.viewModel.pointHistory.value = it.data
			}
			is ResultWrapper.Loading -> this.viewModel.setRefreshing(true)
			is ResultWrapper.Success -> {
				this.viewModel.setRefreshing(false)
				this.viewModel.pointHistory.value = it.data
			}
		}
	}
}
