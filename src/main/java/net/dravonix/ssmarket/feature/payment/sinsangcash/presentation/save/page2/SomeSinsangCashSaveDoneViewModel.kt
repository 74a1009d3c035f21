/*
 * Loads the completed page of save-point history through getDoneList and exposes it as summary.
 * The same class also acts as the list's click listener. A fetch starts only when loadingInfo is
 * MORE and isFetching is false. The Loading state raises the refresh indicator, and Failure or
 * Success lowers it and posts the returned summary. A row click becomes an order-detail event
 * carrying that row's osId.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.page2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.CashRepository
import app.network.KeyedRequest
import app.network.ResourceIds2
import app.network.ResultWrapper
import app.network.SavePointSummary
import app.network.TypedValue2
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract

class SomeSinsangCashSaveDoneViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: CashRepository
) : BaseViewModel(savedStateHandle), RecyclerListener {
    var loadingInfo: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.MORE

    var pageNo: Int = 1
    var summary = MutableLiveData<SavePointSummary>()

    var isFetching = false

    override fun fetch() {
        // Once loadingInfo leaves MORE, calls return at once.
        if (loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return
        if (isFetching) {
            // This toast goes through the base class's emitToast rather than being shown directly.
            emitToast(ResourceIds2.string.loc_text_816)
            return
        }

        // pageNo is only read here, never advanced. The collection runs on viewModelScope's main
        // dispatcher, so setValue is allowed inside the callbacks.
        repository.getDoneList(pageNo).onEach { result ->
            when (result) {
                is ResultWrapper.Loading -> {
                    isFetching = true
                    setRefreshing(true)
                }
                is ResultWrapper.Failure -> {
                    // isFetching is reset before the indicator is hidden, so the next fetch can
                    // start as soon as a result arrives.
                    isFetching = false
                    setRefreshing(false)

                    // Failure data is posted just like success data, so observers see an update
                    // either way.
                    summary.setValue(result.data)
                }
                is ResultWrapper.Success -> {
                    isFetching = false
                    setRefreshing(false)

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
        // Only type-105 rows hold a SavePointHistoryItem. A click on the header row, which holds a
        // SavePointSummary, does not satisfy this cast.
        launchEmitEvent(KeyedRequest("EVENT_MOVE_TO_SOME_ORDER_DETAIL_SSD", historyItem.osId))
    }

    companion object
}
