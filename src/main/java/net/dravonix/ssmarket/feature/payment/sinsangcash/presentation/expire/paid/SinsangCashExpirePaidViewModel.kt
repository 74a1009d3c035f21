/*
 * Loads paged paid-cash expiry entries and exposes them, with a summary total and a load status,
 * as one state stream. The private state flow holds the total and status, and uiState combines it
 * with the converted item list from itemListRepository. The init block configures that repository
 * with a filter that keeps bullet and paid-expiry rows, and loadPaid then fetches the next page
 * into it.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.paid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.network.BulletInfoItem
import app.network.CashRepository
import app.network.ExpirePaidState
import app.network.ItemListRepository
import app.network.ListConverter
import app.network.ListViewType
import app.network.PaidExpireInfo
import app.network.RemoteConfig
import app.network.Status2
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * ## 캐시 유효기간 화면(유상캐시)
 */
class SinsangCashExpirePaidViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val cashRepository: CashRepository,
    private val itemListRepository: ItemListRepository
) : BaseViewModel(savedStateHandle),
    ItemListRepository by itemListRepository {

    /**
     * Holds value and status; its items field is replaced in uiState by the converted repository
     * list.
     */
    private val state = MutableStateFlow(ExpirePaidState())
    /**
     * Emits only while collected; the initial value is state.value as read at construction.
     */
    val uiState: StateFlow<ExpirePaidState> = combine(
        state,
        itemListRepository.getItems().asFlow()
    ) { state, items ->
        state.copy(items = ListConverter.convert(items))
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        state.value
    )

    init {
        // Runs before any loadPaid call, so every page passes through filterPaidItems.
        itemListRepository.configure(
            31,
            mldIsRefreshing,
            ::filterPaidItems
        )
    }

    fun loadPaid() {
        // Skips the request while a page is loading or after the last page, so repeated calls
        // never overlap.
        if (!itemListRepository.isLoading() && !itemListRepository.isFinished()) {

            // RemoteConfig picks the endpoint; both get the current page and total count from the
            // delegated repository.
            val call = if (RemoteConfig.useNewApi()) {
                cashRepository.getExpireListNew(
                    type = "PAID",
                    pageId = getCurrentPage(),
                    totalCount = getTotalCount()
                )
            } else {
                cashRepository.getExpireList(
                    type = "PAID",
                    pageId = getCurrentPage(),
                    totalCount = getTotalCount()
                )
            }

            // On each successful page, value is overwritten with the summary total, status becomes
            // Ready, and the page's entry count is passed with the rows.
            onApiResultInViewModelScope(
                flow = call,
                onLoading = itemListRepository::appendLoading,
                onSuccess = {
                    state.update { state ->
                        state.copy(
                            value = it.summary().total(),
                            status = Status2.Ready
                        )
                    }

                    val expireList = it.entries().map { entry ->
                        PaidExpireInfo(point = entry.amount(), expireDate = entry.expireAt())
                    }

                    itemListRepository.appendPage(expireList, expireList.size)
                },
                onFailure = {
                    itemListRepository.appendResponse(it)

                    if (getCurrentPage() == 1L) {
                        // 900: 점검 중
                        val code = if (it.meta.code == 900L) {
                            // Maintenance response code 900 maps to 1.
                            1
                        } else {
                            // Any other code, such as 500, maps to 2.
                            2
                        }
                        // Only a first-page failure changes the status; later pages only report
                        // through appendResponse.
                        state.update { state ->
                            state.copy(status = Status2.Failure(code, it.meta.message))
                        }
                    }
                }
            )
        }
    }

    companion object {
        /**
         * Keeps BulletInfoItem rows and prepends a new one when no kept row has type 100.
         */
        fun filterBulletItems(oldList: List<ListViewType>): List<ListViewType> {
            val newList = oldList.filter { it is BulletInfoItem }
            return if (newList.any { it.type == 100 }) newList else listOf(
                BulletInfoItem()
            ) + newList
        }

        /**
         * Also keeps PaidExpireInfo rows; for example, [a PaidExpireInfo] becomes [a new
         * BulletInfoItem, that PaidExpireInfo].
         */
        fun filterPaidItems(oldList: List<ListViewType>): List<ListViewType> {
            val newList = oldList.filter { it is BulletInfoItem || it is PaidExpireInfo }
            return if (newList.any { it.type == 100 }) newList else listOf(
                BulletInfoItem()
            ) + newList
        }
    }
}
