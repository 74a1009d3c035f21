/*
 * Drives a paged delivery list screen. A mutable UI state holds the callbacks, and it is merged
 * with the item list kept by the stock delivery delegate, then exposed as a StateFlow. On
 * construction, paging is set to keep only DeliveryItem entries, and a single delivery-status
 * filter tab group is registered. Refreshing fetches deliveries for the current date range and
 * status filter, then maps each response to a DeliveryItem. Cancelling an order calls the
 * repository and, on success, marks the matching item as payment canceled in the existing list.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.delivery

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate
import net.dravonix.ssmarket.core.utils.essential.common.asFlow
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import x.DeliveryItem
import x.DeliveryRepository
import x.DeliveryStatus
import x.DeliveryUiState
import x.LocaleResources.LocaleText_R
import x.PriceFormatter
import x.StockDeliveryDelegate
import x.ads

class DeliveryViewModel @Inject internal constructor(
    handle: ads,
    private val deliveryRepository: DeliveryRepository,
    private val filterDataProvider: FilterDataProviderV2,
    filterDelegate: FilterDelegate,
    val stockDelegate: StockDeliveryDelegate
) : BaseViewModel(handle), FilterDelegate by filterDelegate, StockDeliveryDelegate by stockDelegate {
    /**
     * Holds the callbacks the UI invokes; its own items list stays empty because state replaces it
     * with the delegate's items.
     */
    private val stateFlow = MutableStateFlow(
        DeliveryUiState(
            items = persistentListOf(),
            onRefresh = ::startRefresh,
            onRetry = ::stopRefresh,
            onClickDeliveryOrderCancel = ::onClickDeliveryOrderCancel
        )
    )

    /**
     * Each emission from either source yields a copy whose items come from the delegate. Until a
     * collector subscribes, the value is the initial state with an empty list.
     */
    val state = combine(
        stateFlow,
        stockDelegate.itemsLiveData().asFlow()
    ) { uiState, items ->
        uiState.copy(items = items.toImmutableList())
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        stateFlow.value
    )

    init {
        // Pages hold LIMIT entries, and refreshing is reported through mldIsRefreshing; the lambda
        // drops every entry that is not a DeliveryItem.
        setUpPaging(
            queryLimit = LIMIT,
            flag = mldIsRefreshing
        ) { itemList ->
            // DeliveryItem만 필터링
            itemList.filterIsInstance<DeliveryItem>()
        }

        // Exactly one tab group is created, built with the current price formatting setting.
        val filterTabGroups = listOf(filterDataProvider.createGlobalDeliveryStatusTabGroup(PriceFormatter.currentSetting()))
        initFilterState(
            filterTabGroups = filterTabGroups,
        )
    }

    /**
     * Reads the combined state's latest value, so the ids match the delegate's list only once
     * state is being collected.
     */
    internal fun deliveryItemIds(): List<Long> {
        return state.value.items.filterIsInstance<DeliveryItem>().map { it.id }
    }

    internal fun startRefresh() {
        // A refresh is ignored while a load is running or while in empty status.
        if (isLoading() || isEmptyStatus()) return

        // A failure calls onErrorRefresh. On success, dates are formatted as yyyy-MM-dd, any
        // status code outside the seven known strings becomes NONE, and the mapped list's size is
        // passed to updateItems as the count.
        onApiResultInViewModelScope(
            response = deliveryRepository.fetchDeliveries(
                startDate = startDate(),
                endDate = endDate(),
                deliveryStatus = parameters.deliveryStatus.orEmpty(),
            ),
            error = {
                onErrorRefresh()
            },
            success = { responses ->
                val deliveryItems = responses.items.map { item ->
                    DeliveryItem(
                        id = item.id(),
                        date = TimeFormatUtil.toTimeString(item.date(), "yyyy-MM-dd"),
                        name = item.name(),
                        deliveryStatus = when (item.statusCode()) {
                            "delivering" -> DeliveryStatus.DELIVERING
                            "paid" -> DeliveryStatus.PAID
                            "depositWait" -> DeliveryStatus.DEPOSIT_WAIT
                            "deliveryReady" -> DeliveryStatus.DELIVERY_READY
                            "paymentCanceled" -> DeliveryStatus.PAYMENT_CANCELED
                            "deliveryComplete" -> DeliveryStatus.DELIVERY_COMPLETE
                            "requestCanceled" -> DeliveryStatus.REQUEST_CANCELED
                            else -> DeliveryStatus.NONE
                        },
                        productCount = item.count().toInt(),
                        flag = item.flag()
                    )
                }
                updateItems(deliveryItems, deliveryItems.size)
            },
            localEvent = ::addItem
        )
    }

    internal fun stopRefresh() {
        // While loading nothing happens; otherwise the current refresh is finished and a new fetch
        // is started.
        if (isLoading()) return

        finishRefresh()
        startRefresh()
    }

    // 취소된 주문의 배송 상태를 결제 취소로 변경
    private fun onCancelSuccess(id: Long) {
        // Only the DeliveryItem whose id matches is replaced; if none matches, the same entries
        // are passed back.
        updateList(
            stockDelegate.items().map {
                if (it is DeliveryItem && it.id == id) {
                    it.copy(deliveryStatus = DeliveryStatus.PAYMENT_CANCELED)
                } else {
                    it
                }
            }
        )
    }

    private fun onClickDeliveryOrderCancel(deliveryId: Long) {
        // A cancel is not sent during a refresh; a toast is shown instead.
        if (isRefreshing()) {
            emitToast(LocaleText_R.loc_text_816)
            return
        }

        // On error the list is refetched; a local event goes through stopRefresh, which finishes
        // the refresh and fetches again.
        onApiResultInViewModelScope(
            response = deliveryRepository.cancelDeliveryOrder(deliveryId),
            error = {
                startRefresh()
            },
            success = {
                onCancelSuccess(deliveryId)
            },
            localEvent = {
                stopRefresh()
            }
        )
    }

    companion object {
        /**
         * Page size used by setUpPaging.
         */
        private const val LIMIT = 36L
    }
}
