/*
 * Runs the store order list screen by wiring the filter bar to a paged list controller. In init it
 * registers the period and store tab groups, and it starts a job that keeps the store group
 * updated from the provider. It also hands the controller the refresh state, scope and snackbar
 * callback. The screen observes the controller's state through uiState. fetch takes the filter
 * parameters at call time, so each request reflects the current selection.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.store

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.StoreOrderListController
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2.PeriodType
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate
import net.dravonix.ssmarket.core.ui.storeorderlist.some.SomeStoreOrderListUiState

/**
 * The buyer's store orders (StoreOrderListFragment): the list is paged by [orderList]
 * (GET api/v1/orders) with the period and the stores chosen in the filter bar ([filter]).
 */
class SomeStoreOrderListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val orderList: StoreOrderListController,
    private val repository: FilterDataProviderV2,
    val filter: FilterDelegate
) : BaseViewModel(savedStateHandle) {

    /**
     * Upstream is collected only while there are subscribers, and before the first upstream value
     * the state is an empty SomeStoreOrderListUiState.
     */
    val uiState = orderList.uiState.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        SomeStoreOrderListUiState()
    )

    init {
        // The period tabs run from three days to two years, and the store group starts empty until
        // the job below upserts the provider's group.
        val groups = listOf(
            repository.createPeriodTabGroup(
                PeriodType.ThreeDays,
                PeriodType.OneWeek,
                PeriodType.OneMonth,
                PeriodType.ThreeMonths,
                PeriodType.SixMonths,
                PeriodType.OneYear,
                PeriodType.TwoYear,
            ),
            repository.createStoreEmptyTabGroup(),
        )
        // Filter groups must be registered before the collecting job below feeds the stores in.
        filter.initFilterState(groups)

        // The job is kept on the delegate, and each store group the provider emits is upserted in
        // order for as long as viewModelScope lives.
        filter.fetchJob = viewModelScope.launch {
            repository.createStoreTabGroup().collect {
                filter.upsertTabGroup(it)
            }
        }

        // Passes the refresh holder, this scope and emitSnackBar as the message callback, with
        // both flags set to false.
        orderList.initialize(
            mldIsRefreshing,
            viewModelScope,
            ::emitSnackBar,
            false,
            false
        )
    }

    fun fetch() {
        // A null period is sent as an empty start date, and the end date and tab are always empty.
        val parameter = filter.filterState.value.parameter
        orderList.fetchOrders(
            startDate = parameter.period ?: "",
            endDate = "",
            numbers = parameter.topDomeStores,
            statuses = parameter.orderStatus,
            tab = "",
        )
    }

}
