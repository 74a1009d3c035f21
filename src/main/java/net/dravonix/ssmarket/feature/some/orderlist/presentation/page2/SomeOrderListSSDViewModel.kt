/*
 * Keeps the state of an order list screen. Each nested collector takes a ResultState from a
 * request and turns it into three effects: the shared isRequesting flag, the setRefreshing
 * indicator, and a value on one of the MutableLiveData fields. The init block sets up the filter
 * tabs through the delegated FilterDelegate. The paging fields are plain vars that callers outside
 * this class read and write. Collectors assign LiveData.value directly, so collect must run on the
 * main thread.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.page2

import androidx.lifecycle.MutableLiveData
import net.dravonix.ssmarket.core.appbase.util.ListLoadingUtil
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate
import app.network.ApiResponse
import x.CancelInfo
import x.CancelRepository
import app.network.Inject
import x.ItemList
import app.network.OrderList
import x.OrderRepository
import x.RecyclerItem
import x.ResultState
import x.ShippingInfo
import x.ShippingRepository
import x.ViewModelParams

/**
 * Because of "FilterDelegate by filterDelegate", every FilterDelegate member, including
 * initFilterState, is forwarded to the injected filterDelegate instance.
 */
class SomeOrderListSSDViewModel @Inject
constructor(params: ViewModelParams,
    val orderRepository: OrderRepository,
    val shippingRepository: ShippingRepository,
    val cancelRepository: CancelRepository,
    private val filterDataProvider: FilterDataProviderV2,
    private val filterDelegate: FilterDelegate,
) : BaseViewModel(params), FilterDelegate by filterDelegate {

    // All collectors share this one flag, so its value is set by whichever collector last received
    // Loading or a result. For example, an order request that succeeds while a cancel request is
    // still loading sets it back to false.
    var isRequesting = false
    var loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    // Starts at 1. Nothing in this class changes it.
    var currentPage = 1
    var needsReload = false

    // Each field is internal, so only this module can observe or post to it. Each collector writes
    // only its own field.
    internal val itemState = MutableLiveData<ItemList>()
    internal val shippingState = MutableLiveData<ShippingInfo>()
    internal val orderState = MutableLiveData<OrderList>()
    internal val cancelState = MutableLiveData<CancelInfo>()
    internal val pairState = MutableLiveData<Pair<ApiResponse, RecyclerItem>>()

    init {



        // Two tab groups are passed in this order: first the period group with six periods from
        // ThreeDays to OneYear, then the SSD order status group.
        initFilterState(
            tabGroups = listOf(
                filterDataProvider.createPeriodTabGroup(
                    FilterDataProviderV2.PeriodType.ThreeDays,
                    FilterDataProviderV2.PeriodType.OneWeek,
                    FilterDataProviderV2.PeriodType.OneMonth,
                    FilterDataProviderV2.PeriodType.ThreeMonths,
                    FilterDataProviderV2.PeriodType.SixMonths,
                    FilterDataProviderV2.PeriodType.OneYear
                ),
                filterDataProvider.createSsdOrderStatusTabGroup(),
            )
        )

    }

    // Each collector toggles the loading flags and publishes the received data to its state.
    class ItemStateCollector(private val model: SomeOrderListSSDViewModel) {
        /**
         * Only Loading, Success and Failure are handled, and any other ResultState does nothing. A
         * failure still publishes its data to itemState, so observers get error payloads on the
         * same LiveData as normal lists. The "as ItemList" cast throws ClassCastException if data
         * has another type.
         */
        suspend fun collect(state : ResultState) : Unit {
            if(state == ResultState.Loading) {
                model.isRequesting = true
                model.setRefreshing(true)
            }
            else if(state is ResultState.Success) {
                val itemList = state.data as ItemList
                model.setRefreshing(false)
                model.isRequesting = false
                model.itemState.value = itemList
            }
            else if(state is ResultState.Failure) {
                val errorData = state.data as ItemList
                model.setRefreshing(false)
                model.isRequesting = false
                model.itemState.value = errorData
            }
        }

    }

    class ShippingStateCollector(private val model: SomeOrderListSSDViewModel) {
        /**
         * This works the same way as the item collector, except that failure data is cast to
         * ShippingInfo and posted to shippingState.
         */
        suspend fun collect(state : ResultState) : Unit {
            if(state == ResultState.Loading) {
                model.isRequesting = true
                model.setRefreshing(true)
            }
            else if(state is ResultState.Success) {
                val shippingInfo = state.data as ShippingInfo
                model.isRequesting = false
                model.setRefreshing(false)
                model.shippingState.value = shippingInfo
            }
            else if(state is ResultState.Failure) {
                val shippingInfo = state.data as ShippingInfo
                model.isRequesting = false
                model.setRefreshing(false)
                model.shippingState.value = shippingInfo
            }
        }

    }

    class CancelStateCollector(private val model: SomeOrderListSSDViewModel) {
        /**
         * Unlike the other collectors, a Failure publishes nothing. cancelState keeps its previous
         * value, and observers only see the refresh stop.
         */
        suspend fun collect(state : ResultState) : Unit {
            if(state == ResultState.Loading) {
                model.isRequesting = true
                model.setRefreshing(true)
            }
            else if(state is ResultState.Success) {
                val cancelInfo = state.data as CancelInfo
                model.isRequesting = false
                model.setRefreshing(false)
                model.cancelState.value = cancelInfo
            }
            else if(state is ResultState.Failure) {
                model.isRequesting = false
                model.setRefreshing(false)
            }
        }

    }

    // The recyclerItem is fixed at construction, so each collector instance belongs to one row.
    // Every response it receives, success or failure, is posted paired with that row so the
    // observer knows which item it concerns.
    class PairStateCollector(private val model: SomeOrderListSSDViewModel, private val recyclerItem: RecyclerItem) {
        suspend fun collect(state : ResultState) : Unit {
            if(state == ResultState.Loading) {
                model.setRefreshing(true)
                model.isRequesting = true
            }
            else if(state is ResultState.Success) {
                val response = state.data as ApiResponse
                model.setRefreshing(false)
                model.isRequesting = false
                model.pairState.value = Pair(response, recyclerItem)
            }
            else if(state is ResultState.Failure) {

                val response = state.data as ApiResponse
                model.setRefreshing(false)
                model.isRequesting = false
                model.pairState.value = Pair(response, recyclerItem)
            }
        }

    }

    // Success and failure both post an OrderList to orderState. The cast throws ClassCastException
    // if a failure carries a different type.
    class OrderStateCollector(private val model: SomeOrderListSSDViewModel) {
        suspend fun collect(state : ResultState) : Unit {
            if(state == ResultState.Loading) {
                model.isRequesting = true
                model.setRefreshing(true)
            }
            else if(state is ResultState.Success) {
                val orderList = state.data as OrderList
                model.isRequesting = false
                model.setRefreshing(false)
                model.orderState.value = orderList
            }
            else if(state is ResultState.Failure) {
                val errorData = state.data as OrderList
                model.isRequesting = false
                model.setRefreshing(false)
                model.orderState.value = errorData
            }
        }

    }
}
