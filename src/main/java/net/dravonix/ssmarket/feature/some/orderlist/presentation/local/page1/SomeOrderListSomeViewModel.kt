/*
 * Holds the state of an order-list page with a filter bar. On creation it registers four tab
 * groups: period, order status, and the building and store groups from the provider's empty-group
 * factories. A coroutine then fills the store and building groups from the provider. Changing an
 * order's status sends a request through the repository and posts the result to orderListState,
 * while StateChangeCollector writes orderListPage. Filter calls are handed to the injected
 * FilterDelegate.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.page1

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2.PeriodType
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate

import x.LoadState
import x.OrderListRepository
import x.OrderListState
import x.OrderPage
import x.OrderStatus
import x.OrderStatusRequest

class SomeOrderListSomeViewModel @Inject constructor(
    handle: SavedStateHandle,
    val orderListRepository: OrderListRepository,
    private val filterDataProvider: FilterDataProviderV2,
    delegate: FilterDelegate,
) : BaseViewModel(handle), FilterDelegate by delegate {

    var currentPage: Int = 1

    // 현재 주문 목록 페이지 정보
    val orderListPage = MutableLiveData<OrderPage>()
    // 주문 상태 변경 결과 정보
    val orderListState = MutableLiveData<OrderListState>()

    init {
        // The period group offers five ranges, from three days to six months.
        initFilterState(
            listOf(
                // 날짜 필터
                filterDataProvider.createPeriodTabGroup(
                    PeriodType.ThreeDays,
                    PeriodType.OneWeek,
                    PeriodType.OneMonth,
                    PeriodType.ThreeMonths,
                    PeriodType.SixMonths,
                ),
                // 주문상태
                filterDataProvider.createStoOrderStatusTabGroup(),
                // 빌딩 입점사
                filterDataProvider.createBuildingEmptyTabGroup(),
                // 일반 입점사
                filterDataProvider.createStoreEmptyTabGroup(),
            )
        )

        // 빌딩 입점사, 일반 입점사 TabGroup 후속 생성
        fetchJob = viewModelScope.launch {
            // Both flows are collected one after the other in one coroutine, so the building flow
            // starts only after the store flow completes. Store groups go to upsertTabGroup and
            // building groups go to upsertOrRemoveTabGroup.
            with(filterDataProvider) {
                // 일반 입점사 목록 조회
                createStoreTabGroup().collect(UpsertTabGroupCollector(this@SomeOrderListSomeViewModel))
                // 빌딩 입점사 목록 조회
                createBuildingTabGroup().collect(UpsertBuildingTabGroupCollector(this@SomeOrderListSomeViewModel))
            }
        }
    }

    /**
     * The single order number is wrapped in a list for ordernums. The requested status is also
     * copied into the posted state so that observers know which change a result belongs to.
     */
    fun changeOrderStatus(orderNum: Long, status: OrderStatus) {
        val buyDateArray: ArrayList<Long> = arrayListOf()

        buyDateArray.add(orderNum)

        val param = OrderStatusRequest()
        param.ordernums = buyDateArray
        param.status = status

        // Each call starts its own collection in viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        orderListRepository.updateStatus(param).onEach {
            when (it) {
                // Idle posts nothing. Success and failure both post an OrderListState, so
                // observers tell them apart by its value.
                LoadState.Idle -> {
                }

                is LoadState.Success -> {
                    orderListState.value = OrderListState(it.value, param.status)
                }

                is LoadState.Failure -> {
                    orderListState.value = OrderListState(it.value, param.status)
                }
            }
        }.launchIn(viewModelScope)
    }
}
