package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.Building
import app.network.BuildingRepository
import app.network.BuildingStores
import app.network.KeyValueStore
import app.network.PartnerService
import app.network.StoreRepository2
import app.network.WsIndexHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.StoreSortOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

/**
 * The stores of the selected building, page by page, narrowed by the floor, category and gender
 * filters and ordered by the store sort (the filter bar and sheet of [FilterDelegate]); it also
 * sends a trade request to one of them.
 */
class SomeBuildingStoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val storeRepository: StoreRepository2,
    private val buildingRepository: BuildingRepository,
    private val keyValueStore: KeyValueStore,
    private val partnerService: PartnerService,
    private val filterDelegate: FilterDelegate,
    filterDataProvider: FilterDataProviderV2,
) : BaseViewModel(savedStateHandle), FilterDelegate by filterDelegate {

    private val mutableSelectedBuilding = MutableStateFlow(Building())
    val selectedBuilding: StateFlow<Building> = mutableSelectedBuilding.asStateFlow()

    /** The buildings to choose from (BuildingSearchDialog). */
    private val mutableBuildings = MutableStateFlow<List<Building>>(emptyList())
    val buildings: StateFlow<List<Building>> = mutableBuildings.asStateFlow()

    /** The server's store count for the current building and filters. */
    internal val _totalCount = MutableStateFlow(0L)
    val totalCount: StateFlow<Long> = _totalCount.asStateFlow()

    private val mldReadItems = MutableLiveData<BuildingStores>()
    val readItems: LiveData<BuildingStores> get() = mldReadItems

    var currentPage = 1
    var loadingInfo = ListLoadingUtil.LoadingInfo.MORE

    init {
        initFilterState(listOf(filterDataProvider.createStoreSortTabGroup()))
        viewModelScope.launch {
            val buildings = buildingRepository.getBuildings().orEmpty()
            mutableBuildings.value = buildings
            val savedId = keyValueStore.getLong(KEY_SELECTED_BUILDING_ID, 0L)
            val building = buildings.firstOrNull { it.id == savedId } ?: buildings.firstOrNull()
            if (building != null) {
                selectBuilding(building)
                // The page may have asked before the building was known (fetch then waits for it).
                fetch()
            }
        }
    }

    fun selectBuilding(building: Building) {
        keyValueStore.putLong(KEY_SELECTED_BUILDING_ID, building.id)
        mutableSelectedBuilding.value = building
        currentPage = 1
        loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    }

    /** Asks for [currentPage] of the selected building's stores; the answer arrives in [readItems]. */
    fun fetch() {
        val building = selectedBuilding.value
        if (building.id == 0L) {
            setRefreshing(false)
            return
        }
        val groups = filterState.value.tabGroups
        fetchJob = onApiResultInViewModelScope(
            storeRepository.getBuildingStores(
                page = currentPage.toLong(),
                buildingId = building.id,
                order = sortParam(groups),
                buildingFloor = selectedIds(groups, TabGroup.Type.Floor),
                category = selectedIds(groups, TabGroup.Type.Category),
                gender = selectedIds(groups, TabGroup.Type.StoreGender),
            ),
            onSuccess = { response ->
                response.prepare()
                mldReadItems.value = response
            },
            onFailure = { response -> mldReadItems.value = response },
        )
    }

    /** Sends a trade request to the store [storeId]. */
    fun requestAddClient(storeId: Long) {
        if (isRefreshing()) {
            emitSnackBar(R.string.loc_text_816)
            return
        }
        onApiResultInViewModelScope(
            partnerService.requestTrade(WsIndexHolder(storeId)),
            onLoading = { setRefreshing(true) },
            onSuccess = {
                setRefreshing(false)
                emitSnackBar(R.string.loc_text_340)
            },
            onFailure = { setRefreshing(false) },
        )
    }

    companion object {
        const val KEY_SELECTED_BUILDING_ID = "KEY_SELECTED_BUILDING_ID"

        /** The filter bar marks no option filter of its own on this page. */
        fun filterBarOptionFilterIds(): List<Long> = emptyList()
    }

    private fun sortParam(groups: List<TabGroup>): String =
        groups.firstOrNull { it.type == TabGroup.Type.StoreSort }
            ?.options?.filterIsInstance<StoreSortOption>()
            ?.firstOrNull { it.isSelected }
            ?.apiParam.orEmpty()

    private fun selectedIds(groups: List<TabGroup>, type: TabGroup.Type): String? =
        groups.firstOrNull { it.type == type }
            ?.options?.filter { it.isSelected && !it.isDefault }
            ?.joinToString(",") { it.id.toString() }
            ?.ifEmpty { null }
}
