/*
 * Loads the forecast page of save-point history from CashRepository and publishes it through
 * summary. The same class also handles row clicks for the list. fetch proceeds only while
 * loadingInfo is MORE and no request is running. Loading sets isFetching and shows the refresh
 * indicator, and Failure or Success clears both and posts the result's data. A row click emits an
 * event carrying that row's order id.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.page1

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.AppUtils
import app.network.CashRepository
import app.network.KeyedRequest
import app.network.ResourceIds2
import app.network.ResultWrapper
import app.network.SavePointSummary
import app.network.ToastUtil
import app.network.TypedValue2
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract

class SomeSinsangCashSaveForecastViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: CashRepository
) : BaseViewModel(savedStateHandle), RecyclerListener {
    /**
     * Any value other than MORE turns fetch into a no-op.
     */
    var loadingInfo: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.MORE

    /**
     * This is the page number sent to getForecastList. Nothing in this class changes it.
     */
    var pageNo: Int = 1
    var summary = MutableLiveData<SavePointSummary>()

    /**
     * Set on Loading and cleared on either terminal result, so it is true only while a request is
     * in flight.
     */
    var isFetching = false

    override fun fetch() {
        if (loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return
        // A repeated call during a request shows a toast instead of starting a parallel request.
        if (isFetching) {
            ToastUtil.show(ToastUtil.instance, AppUtils.getString(ResourceIds2.string.loc_text_816))
            return
        }

        // The flow is collected in viewModelScope, which runs on the main dispatcher, so
        // summary.setValue may be called from these callbacks.
        repository.getForecastList(pageNo).onEach { result ->
            when (result) {
                is ResultWrapper.Loading -> {
                    setRefreshing(true)
                    isFetching = true
                }
                is ResultWrapper.Failure -> {
                    setRefreshing(false)
                    isFetching = false

                    // Failure still publishes its data, so observers hear back whether the request
                    // succeeds or fails.
                    summary.setValue(result.data)
                }
                is ResultWrapper.Success -> {
                    setRefreshing(false)
                    isFetching = false

                    summary.setValue(result.data)
                }
            }
        }.launchIn(viewModelScope)
    }

    override fun onViewClick(
        viewHolder: Class<out ViewHolderGeneralAbstract<*>>,
        type: Int,
        index: Int,
        item: TypedValue2,
        extra: Int,
        payload: Any?,
    ) {
        // 주문상세
        val historyItem = item.obj as SavePointSummary.SavePointHistoryItem
        // The clicked row's obj must be a SavePointHistoryItem, meaning a type-105 row, since the
        // header row holds a SavePointSummary instead. The row's osId is sent under the
        // order-detail event key.
        launchEmitEvent(KeyedRequest("EVENT_MOVE_TO_SOME_ORDER_DETAIL_SSD", historyItem.osId))
    }

    companion object
}
