/*
 * Holds the state of one paged buying-balance list: the next page to load, the loading mode and
 * the latest load result, which LoadCollector publishes.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

import x.BuyingBalanceList
import x.BuyingBalanceRepository
import app.network.Inject
import x.ResourceState

class DomeBuyingBalanceList2ViewModel @Inject constructor(
    handle: SavedStateHandle,
    val repository: BuyingBalanceRepository
) : BaseViewModel(handle) {
    var loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    var page = 1

    /**
     * LoadCollector sets this for each emitted state, whether loading, success or error.
     */
    internal var resourceLiveData: MutableLiveData<ResourceState<BuyingBalanceList>> = MutableLiveData()
}
