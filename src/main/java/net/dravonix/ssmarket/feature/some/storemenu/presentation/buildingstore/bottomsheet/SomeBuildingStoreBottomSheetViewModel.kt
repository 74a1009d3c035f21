/*
 * Holds a building and floor filter sheet's state in one mutable state flow, exposed read-only
 * through state. Construction restores the earlier chosen building from the saved state handle and
 * launches GroupItemsCoroutine to fill the locations; each other method rewrites one part of the
 * state. The all label stands for every floor, and an empty BuildingUiModel means no selection.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.bottomsheet

import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.BuildingFilterUiState
import app.network.BuildingRepository
import app.network.BuildingUiModel
import app.network.Inject
import app.network.KeyValueStore
import app.network.LocationUiModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.network.ReadOnlyStateFlow
import app.network.SavedStateDelegateFactory
import kotlinx.coroutines.flow.StateFlow
import app.network.StoreLabel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.update

class SomeBuildingStoreBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val keyValueStore: KeyValueStore,
    internal val buildingRepository: BuildingRepository,
) : BaseViewModel(savedStateHandle) {
    /**
     * Read under a fixed key, falling back to an empty building; it seeds the initial selection
     * and which location starts selected.
     */
    internal val initSelectedBuilding: BuildingUiModel by SavedStateDelegateFactory(
        savedStateHandle,
        "KEY_SELECTED_BUILDING",
        BuildingUiModel.empty()
    )
    internal val mutableState = MutableStateFlow(
        BuildingFilterUiState(
            expanded = false,
            locations = persistentListOf(),
            building = initSelectedBuilding
        )
    )
    val state: StateFlow<BuildingFilterUiState> = ReadOnlyStateFlow(mutableState, null)

    init {
        viewModelScope.launch { GroupItemsCoroutine(this@SomeBuildingStoreBottomSheetViewModel).invoke(this) }
    }

    fun setExpanded(expanded: Boolean) {
        mutableState.update { state ->
            state.copy(expanded = expanded)
        }
    }

    /**
     * Only locations equal to the argument are flagged, so choosing one clears all the others.
     */
    fun selectLocation(location: LocationUiModel) {
        mutableState.update { state ->
            val newLocations = state.locations.map {
                LocationUiModel(
                    name = it.name,
                    buildings = it.buildings,
                    isSelected = it == location
                )
            }
            state.copy(locations = newLocations.toImmutableList())
        }
    }

    /**
     * Tapping the building already chosen, per isSameBuilding, clears the selection; any other
     * building is chosen with only the all label, dropping earlier floor choices.
     */
    fun selectBuilding(building: BuildingUiModel) {
        mutableState.update { state ->
            val newBuilding = if (state.building.isSameBuilding(building)) {
                // 이미 선택된 것을 클릭 -> 취소
                BuildingUiModel.empty()
            } else {
                BuildingUiModel(
                    id = building.id,
                    typeCode = building.typeCode,
                    name = building.name,
                    labels = persistentListOf(StoreLabel.all())
                )
            }
            state.copy(building = newBuilding)
        }
    }

    /**
     * Tapping all when it is already chosen clears the whole selection; otherwise it replaces any
     * floor labels.
     */
    fun toggleLabel(label: StoreLabel, limit: Int) {
        if (label == StoreLabel.all()) {
            mutableState.update { state ->
                val newBuilding = if (state.building.labels.contains(StoreLabel.all())) {
                    // 이미 선택된 것을 클릭 -> 취소
                    BuildingUiModel.empty()
                } else {
                    state.building.copyLabels(persistentListOf(StoreLabel.all()))
                }
                state.copy(building = newBuilding)
            }
        } else {
            // Floor labels are toggled on a copy; removing the last one leaves the list empty,
            // which clears the building below.
            val list = state.value.building.labels.toMutableList()
            if (list.contains(label)) {
                list.remove(label)
            } else {
                list.add(0, label)
                // A new label goes first, and reaching limit - 1 entries collapses the list to
                // all. With limit 5, adding a fourth floor label gives size 4 and resets to all;
                // adding a first floor to just all gives size 2, so all is removed and floors
                // never sit beside it.
                if (list.size >= limit - 1) {
                    list.clear()
                    list.add(StoreLabel.all())
                } else {
                    list.remove(StoreLabel.all())
                }
            }
            val labels = list.toPersistentList()
            mutableState.update { state ->
                val newBuilding = if (labels.isEmpty()) {
                    BuildingUiModel.empty()
                } else {
                    state.building.copyLabels(labels)
                }
                state.copy(building = newBuilding)
            }
        }
    }

    /**
     * Unlike toggleLabel, a floor label here is only removed, and when none remain the all label
     * returns instead of the building being cleared.
     */
    fun selectLabel(label: StoreLabel) {
        if (label == StoreLabel.all()) {
            mutableState.update { state ->
                val newBuilding = if (state.building.labels.contains(StoreLabel.all())) {
                    // 이미 선택된 것을 클릭 -> 취소
                    BuildingUiModel.empty()
                } else {
                    state.building.copyLabels(persistentListOf(StoreLabel.all()))
                }
                state.copy(building = newBuilding)
            }
            return
        }
        mutableState.update { state ->
            val building = state.building
            val labels = state.building.labels.toMutableList().apply {
                remove(label)
                if (isEmpty()) add(StoreLabel.all())
            }
            state.copy(building = building.copyLabels(labels.toPersistentList()))
        }
    }

    fun clearLabels() {
        mutableState.update { state ->
            state.copy(building = BuildingUiModel.empty())
        }
    }

    fun confirmSelection() {
        // Only the building id is stored; the chosen labels are not persisted.
        keyValueStore.putLong(
            "KEY_SELECTED_BUILDING_ID",
            state.value.building.id
        )
    }
}
