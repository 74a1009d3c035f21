/*
 * Loads one page of expiring cash data from the repository and publishes each response through
 * liveData for the screen to observe. fetch runs only while loadingInfo is MORE. While a request
 * is in flight, the refreshing flag makes a repeated call show a toast and return instead of
 * starting a second collection. The flow's Loading, Success and Failure states set both that flag
 * and setRefreshing, and Success or Failure pushes its response into liveData.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.expire

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import net.dravonix.ssmarket.core.appbase.util.ListLoadingUtil
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast

import x.AppResources
import x.ExpireResponse
import x.RecyclerItem
import x.ResultState
import x.SinsangCashRepository
import x.ViewModelParams

class SomeSinsangCashExpireViewModel @Inject constructor(
    params: ViewModelParams,
    private val repository: SinsangCashRepository
) : BaseViewModel(params), RecyclerListener {

    /**
     * Set on Loading and cleared on Success or Failure; fetch reads it to reject overlapping
     * requests.
     */
    var refreshing: Boolean = false
    var loadingInfo = ListLoadingUtil.LoadingInfo.MORE

    private var page = 1
    var liveData = MutableLiveData<ExpireResponse>()

    override fun onViewClick(
        holderClass: Class<out ViewHolderGeneralAbstract<*>>, actionId: Int,
        index: Int, itemForRecycler: RecyclerItem, tag: Int, payload: Any?
    ) {

    }

    override fun fetch() {
        // Any state other than MORE means no further loading is wanted, so the call ends without a
        // message.
        if (loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return
        if(refreshing) {
            Toast.customToastShow(getString(AppResources.Strings.loc_text_816), false)
            return
        }

        // The collection is tied to viewModelScope, so it stops when the view model is cleared.
        repository.fetchExpire(page)
            .onEach {
                result ->
                when (result) {
                    is ResultState.Loading -> {
                        refreshing = true
                        setRefreshing(true)
                    }
                    is ResultState.Success -> {
                        refreshing = false
                        setRefreshing(false)

                        result.value.let {
                            liveData.value = it
                        }
                    }
                    is ResultState.Failure -> {
                        refreshing = false
                        setRefreshing(false)

                        // a failed result still carries a response to show
                        liveData.value = result.data
                    }
                }
            }
            .launchIn(viewModelScope)
    }
}
