/*
 * Fetches the buildings from the view model's repository and writes them into its shared state
 * flow as locations, grouping buildings by the string form of their location. Each group gets a
 * display name looked up among DisplayMode entries, building models whose labels come from their
 * floors, and a selected flag taken from the building restored at start. The view model launches
 * this once from its init block.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.bottomsheet

import app.network.BuildingUiModel
import kotlinx.coroutines.CoroutineScope
import app.network.DisplayMode
import app.network.LocationUiModel
import app.network.StoreLabel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.update

/**
 * Loads the buildings and groups them into locations by their type code.
 */
class GroupItemsCoroutine(
    private val viewModel: SomeBuildingStoreBottomSheetViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null or empty result stops here, so locations keeps its initial empty list.
        viewModel.buildingRepository.getBuildings().takeUnless { it.isNullOrEmpty() }?.let { all ->
            viewModel.mutableState.update { state ->
                state.copy(
                    locations = all
                        .groupBy { buildingItem ->
                            buildingItem.location.toString()
                        }.map { (typeCode, buildingItems) ->
                            LocationUiModel(
                                name = DisplayMode.entries.firstOrNull {
                                    // A type code with no matching DisplayMode entry gives an
                                    // empty name.
                                    it.eventValue == typeCode
                                }?.text() ?: "",
                                buildings = buildingItems
                                    .map { buildingItem ->
                                        val floors = buildingItem.floors.map {
                                            StoreLabel(
                                                value = it.id,
                                                name = it.name
                                            )
                                        }.run {
                                            // With two or more floors the all label goes first,
                                            // e.g. floors A and B give all, A, B; with one floor
                                            // or none only the all label remains, so a single
                                            // floor is never offered on its own.
                                            if (size > 1) {
                                                listOf(StoreLabel.all()) + this
                                            } else {
                                                listOf(StoreLabel.all())
                                            }
                                        }
                                        BuildingUiModel(
                                            id = buildingItem.id,
                                            typeCode = typeCode,
                                            name = buildingItem.name,
                                            labels = floors.toPersistentList()
                                        )
                                    }.toImmutableList(),
                                isSelected = viewModel.initSelectedBuilding.typeCode == typeCode
                            )
                        }.toImmutableList()
                )
            }
        }
    }
}
