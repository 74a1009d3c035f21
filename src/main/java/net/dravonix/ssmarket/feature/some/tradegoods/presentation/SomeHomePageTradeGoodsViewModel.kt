package net.dravonix.ssmarket.feature.some.tradegoods.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import app.network.BrandGroups
import app.network.FilterGroup
import app.network.FilterSheetHost
import app.network.OutfitRepository
import app.network.PageResult
import app.network.ResultWrapper
import app.network.TradeDataSource
import app.network.buildTree

/**
 * Exposes the filter sheet API by delegating to the injected host, so callers use this model as
 * the host.
 */
class SomeHomePageTradeGoodsViewModel @Inject constructor(
	savedStateHandle: SavedStateHandle,
	private val tradeDataSource: TradeDataSource,
	internal val outfitRepository: OutfitRepository,
	private val filterSheetHost: FilterSheetHost
) : BaseViewModel(savedStateHandle),
	FilterSheetHost by filterSheetHost {

	fun loadPage() {
		// Only fetches while the list state is MORE; nothing in this file changes that state, so
		// each call fetches the same page.
		if (loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return
		// The request tree is rebuilt from the current selection on every call, so filter changes
		// apply to the next fetch.
		val tree = buildTree(filterSheetHost.filterSelection.selectedFilters)
		
		tradeDataSource.fetchPage(postPage, tree)
			.onEachApiInViewModelScope {
				when (it) {
					is ResultWrapper.Loading -> {
					}

					is ResultWrapper.Success -> {
						// Success and failure both clear loading and refreshing and publish the
						// result, so the spinner always stops.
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

	private var postLoading: Boolean = false

	private var loadingInfo: ListLoadingUtil.LoadingInfo =
		ListLoadingUtil.LoadingInfo.MORE

	private var postPage: Int = 1

	internal val postResult: MutableLiveData<PageResult?> = MutableLiveData()

	var brandGroups: BrandGroups = BrandGroups()

	init {
		// Sort, price and date sections are hidden; the sheet shows only the outfit category
		// group.
		updateFilters(
			listOf(outfitRepository.toFilterGroup()),
			showSort = false,
			showPrice = false,
			showDate = false
		)
		// Each emitted outfit selects that category; the job is handed to the host to own.
		filterSheetHost.attachJob(
			viewModelScope.launch {
				outfitRepository.getOutfit().collect {
					filterSheetHost.selectGroup(
						FilterGroup.FilterType.Category,
						it
					)
				}
			}
		)
	}

}
