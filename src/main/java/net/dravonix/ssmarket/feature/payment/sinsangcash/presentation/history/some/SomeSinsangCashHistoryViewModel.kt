/*
 * Loads pages of cash history covering the last 90 days and turns tab clicks into cash type
 * filters. fetch reads cashType and page, which the activity sets, and publishes each result,
 * success or failure, to cashSummary. Meanwhile isLoading and the refresh indicator follow the
 * request. onViewClick only posts to cashTypeFilter, and the activity's observer then refreshes.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.viewholder.SomeSinsangCashHistoryCashTypeViewHolder
import app.network.CashRepository
import app.network.CashSummary
import app.network.CollectorBlock
import app.network.ResultWrapper
import app.network.TypedValue2
import net.dravonix.ssmarket.core.utils.essential.common.toDate

@HiltViewModel
class SomeSinsangCashHistoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: CashRepository
) : BaseViewModel(savedStateHandle), RecyclerListener{

    /**
     * True from the Loading result until Success or Failure arrives. The activity's scroll
     * listener reads it to skip fetching.
     */
    var isLoading = false
    var loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    /**
     * One-based page number. onRefresh resets it to 1, and the activity advances it after a page
     * that has more to load.
     */
    var page = 1
    var cashType = "ALL"
    var cashSummary = MutableLiveData<CashSummary>()
    var cashTypeFilter = MutableLiveData<CashTypeFilter>()

    override fun fetch() {
        // Stops fetching past the last page. onRefresh sets MORE again.
        if(loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return

        // One timestamp feeds both ends of the range, so it spans exactly 90 days. For example, an
        // end on day 100 of a year gives a start on day 10.
        val currentTimeMillis = System.currentTimeMillis()
        // History covers the last 90 days
        val calendar = Calendar.getInstance().apply {
            time = currentTimeMillis.toDate()
            add(Calendar.DAY_OF_MONTH, -90)
        }
        val flow = repository.getCashHistory(
                cashType = cashType,
                startDate = SomeSinsangCashHistoryActivity.dateFormat().format(calendar.time),
                endDate = SomeSinsangCashHistoryActivity.dateFormat().format(currentTimeMillis),
                page = page
        ).onEach {
            when (it) {
                is ResultWrapper.Loading -> {
                    isLoading = true
                    setRefreshing(true)
                }
                is ResultWrapper.Success -> {
                    isLoading = false
                    setRefreshing(false)

                    cashSummary.value = it.data
                }
                is ResultWrapper.Failure -> {
                    isLoading = false
                    setRefreshing(false)
                    // The error is itself a CashSummary. The activity tells it apart from a
                    // success by meta.isSuccess.
                    cashSummary.value = it.error
                }
            }
        }
        viewModelScope.launch(block = CollectorBlock(flow))
    }

    override fun onViewClick(viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>, code: Int, position: Int, item: TypedValue2, viewType: Int, payload: Any?) {
        if (viewHolderClass == SomeSinsangCashHistoryCashTypeViewHolder::class.java) {
            // Codes follow the tab order in the activity's menu. For example, the fifth tab sends
            // code 4, which gives "WITHDRAW". Code 0 or any unknown code gives "ALL".
            val type = when (code) {
                1 -> "SAVE"
                2 -> "DISCHARGE"
                3 -> "CHARGE"
                4 -> "WITHDRAW"
                5 -> "REFUND"
                6 -> "EXPIRE"
                else -> "ALL"
            }

            cashTypeFilter.value = CashTypeFilter.Selected(type)
        }
    }

    sealed class CashTypeFilter {
        class Selected(val cashType: String) : CashTypeFilter()
    }

    companion object {

    }
}
