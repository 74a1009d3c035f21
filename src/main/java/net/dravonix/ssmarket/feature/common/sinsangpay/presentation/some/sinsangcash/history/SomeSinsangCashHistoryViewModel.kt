/*
 * Loads the last 90 days of cash history from SinsangCashRepository, publishes each result through
 * historyLiveData, and turns clicks on cash-type rows into toast events on uiEvent. fetch builds a
 * from/to date range, sends the current filter and page to getHistory, and collects the returned
 * states in viewModelScope. It toggles loading and refreshing as those states arrive. filter, page
 * and loadingInfo are read when fetch runs, so they must be set before the call for a request to
 * use them.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import java.util.Calendar

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import net.dravonix.ssmarket.core.appbase.util.ListLoadingUtil
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.toDate
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history.holder.SomeSinsangCashHistoryCashTypeViewHolder

import x.AppResources
import app.network.Inject
import x.RecyclerItem
import x.ResultState
import x.SinsangCashHistory
import x.SinsangCashRepository
import x.ViewModelParams

class SomeSinsangCashHistoryViewModel @Inject constructor(
    params: ViewModelParams,
    private val repository: SinsangCashRepository
) : BaseViewModel(params), RecyclerListener {
    /**
     * Set true while a request is in flight, and false once it succeeds or fails.
     */
    var loading: Boolean = false
    /**
     * Passed unchanged as the filter argument of getHistory, starting at "ALL".
     */
    var filter: String = "ALL"
    var loadingInfo: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.MORE
    /**
     * Page number sent with each request; fetch reads it but does not change it.
     */
    var page: Int = 1

    val historyLiveData = MutableLiveData<SinsangCashHistory>()

    val uiEvent = MutableLiveData<UiEvent>()

    sealed class UiEvent {
        class ShowToast(val message: String) : UiEvent()
    }

    override fun fetch() {
        // Any value other than MORE returns before a request is made.
        if (loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return

        val currentDate = System.currentTimeMillis()
        // History is requested for the last 90 days
        val calendar = Calendar.getInstance().apply {
            time = currentDate.toDate()
            // Example: run on the 100th day of a year, the start date is the 10th day; both bounds
            // use the activity's date format.
            add(Calendar.DAY_OF_MONTH, -90)
        }

        val from = SomeSinsangCashHistoryActivity.dateFormat().format(calendar.time)
        val to = SomeSinsangCashHistoryActivity.dateFormat().format(currentDate)

        // Each call launches a new collection in viewModelScope, which is cancelled when the view
        // model is cleared; 25 entries are requested per page.
        repository.getHistory(
            filter = filter,
            from = from,
            to = to,
            page = page,
            size = 25L
        ).onEach { resultState ->
            when (resultState) {
                is ResultState.Loading -> {
                    loading = true
                    refreshing = true
                }
                is ResultState.Success -> {
                    loading = false
                    refreshing = false
                    historyLiveData.value = resultState.value
                }
                is ResultState.Failure -> {
                    loading = false
                    refreshing = false
                    // Failures publish their value to the same LiveData as successes, so observers
                    // receive both outcomes there.
                    historyLiveData.value = resultState.value
                }
            }
        }.launchIn(viewModelScope)
    }

    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        adapterPosition: Int,
        spanIndex: Int,
        recyclerItem: RecyclerItem,
        viewType: Int,
        extra: Any?
    ) {
        // Only clicks from the cash-type holder are handled; clicks from other holders do nothing.
        when (viewHolderClass) {
            SomeSinsangCashHistoryCashTypeViewHolder::class.java -> {
                // Positions 0 to 7 each map to one string shown as a toast; any other position
                // emits nothing.
                when (adapterPosition) {
                    0 -> uiEvent.value = UiEvent.ShowToast(AppResources.StringIds.loc_text_2436.getString())
                    1 -> uiEvent.value = UiEvent.ShowToast(AppResources.StringIds.loc_text_2413.getString())
                    2 -> uiEvent.value = UiEvent.ShowToast(AppResources.StringIds.loc_text_1278.getString())
                    3 -> uiEvent.value = UiEvent.ShowToast(AppResources.StringIds.loc_text_2837.getString())
                    4 -> uiEvent.value = UiEvent.ShowToast(AppResources.StringIds.loc_text_3116.getString())
                    5 -> uiEvent.value = UiEvent.ShowToast(AppResources.StringIds.loc_text_3088.getString())
                    6 -> uiEvent.value = UiEvent.ShowToast(AppResources.StringIds.loc_text_1587.getString())
                    7 -> uiEvent.value = UiEvent.ShowToast(AppResources.StringIds.loc_text_1594.getString())
                }
            }
        }
    }

}
