/*
 * Loads a page of saved cash results from the repository into observable state, and turns a
 * clicked order row into an analytics event carrying its order id. fetch runs only while
 * loadingInfo is MORE and no request is in flight. The Loading, Success and Failure states of the
 * flow drive isLoading and the refresh indicator.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.save.page2

import androidx.lifecycle.MutableLiveData
import net.dravonix.ssmarket.core.appbase.util.ListLoadingUtil
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import x.AnalyticsEvent
import app.network.Inject
import net.dravonix.ssmarket.R
import x.RecyclerItem
import x.ResultState
import x.SinsangCashRepository
import x.SinsangCashSaveResult
import x.ViewModelParams
import x.launchIn
import x.onEach
import x.viewModelScope

class SomeSinsangCashSaveDoneViewModel @Inject constructor(
    params: ViewModelParams, private val repository: SinsangCashRepository
) : BaseViewModel(params), RecyclerListener {

    /**
     * Set on Loading and cleared on Success or Failure; while true, another fetch only shows a
     * toast.
     */
    var isLoading = false // 로딩 체크
    var page = 1
    /**
     * Any value other than MORE makes fetch return without requesting.
     */
    var loadingInfo = ListLoadingUtil.LoadingInfo.MORE

    /**
     * Observers receive the value assigned when each request finishes.
     */
    val saveResult = MutableLiveData<SinsangCashSaveResult>()

    override fun fetch() {
        if (loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return     // More Loading이 아닐 경우 리턴

        if (isLoading) {
            Toast.customToastShow(getString(R.string.loc_text_816))
            return
        }

        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        repository.fetchSaveDone(page).onEach {

            if (it is ResultState.Loading) {
                isLoading = true
                setRefreshing(true)

            } else if (it is ResultState.Success) {
                isLoading = false
                setRefreshing(false)

                saveResult.value = it.data

            } else if (it is ResultState.Failure) {
                isLoading = false
                setRefreshing(false)

                saveResult.value = it.error
            }
        }.launchIn(viewModelScope)
    }

    override fun onViewClick(
        clazz: Class<out ViewHolderGeneralAbstract<*>>,
        viewType: Int,
        position: Int,
        item: RecyclerItem,
        layoutID: Int,
        extra: Any?
    ) {
        // 주문번호
        val orderId = (item.value as SinsangCashSaveResult.Order).orderId

        launchEmitEvent(AnalyticsEvent("EVENT_MOVE_TO_SOME_ORDER_DETAIL_SSD", orderId))
    }

    companion object
}
