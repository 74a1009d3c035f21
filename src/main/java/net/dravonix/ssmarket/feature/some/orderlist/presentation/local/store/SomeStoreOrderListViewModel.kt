package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.store

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.FilterGroup.FilterType
import app.network.FilterSheetHost
import app.network.OutfitRepository
import app.network.OutfitRepository.DateSpan
import app.network.StoreOrderListStore
import app.network.buildingName
import app.network.categoryName
import app.network.countryCodes
import app.network.storeIds
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.storeorderlist.some.SomeStoreOrderListUiState

class SomeStoreOrderListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val store: StoreOrderListStore,
    private val repository: OutfitRepository,
    val sheetHost: FilterSheetHost
) : BaseViewModel(savedStateHandle),
    StoreOrderListStore by store,
    FilterSheetHost by sheetHost {

    /**
     * Starts from an empty state and only collects the store while someone observes, with no stop
     * delay.
     */
    val orderListState = store.uiState().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        SomeStoreOrderListUiState()
    )

    init {
        val groups = listOf(
            repository.dateFilter(
                DateSpan.ThreeDays,
                DateSpan.OneWeek,
                DateSpan.OneMonth,
                DateSpan.ThreeMonths,
                DateSpan.SixMonths,
                DateSpan.OneYear,
                DateSpan.TwoYear,
            ),
            repository.storeGroup(),
            repository.countryGroup(),
            repository.categoryGroup(),
        )
        // Filter groups must be registered before the collecting job below starts feeding groups
        // and selections into the sheet host.
        setupFilters(groups)

        // The building flow is collected only after the group flow has completed.
        sheetHost.setCollectJob(viewModelScope.launch {
            repository.groupFlow().collect {
                sheetHost.setFilterGroup(it)
            }

            repository.buildingFlow().collect {
                sheetHost.setFilterSelection(FilterType.Building, it)
            }
        })

        // Refresh errors surface through the snackbar callback tied to this view model's scope.
        observeRefreshing(
            mldIsRefreshing,
            viewModelScope,
            ::emitSnackBar,
            false,
            false
        )
    }

    /**
     * Reads the current filter state at call time, so selections changed after this call are not
     * applied until it is called again.
     */
    fun submitFilters() {
        store.applyFilters(
            categoryName = sheetHost.getFilterState().summary.categoryName,
            buildingName = sheetHost.getFilterState().summary.buildingName,
            storeIds = sheetHost.getFilterState().summary.storeIds,
            countryCodes = sheetHost.getFilterState().summary.countryCodes,
            keyword = sheetHost.getFilterState().keyword(),
        )
    }

}
