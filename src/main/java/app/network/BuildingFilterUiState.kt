/*
 * Holds the building filter's UI state: sort flag, locations, selected building, expanded flag and
 * building, with defaults for all but locations.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

data class BuildingFilterUiState(
    val isBuildingSortedABC: Boolean = false,
    val locations: ImmutableList<LocationUiModel>,
    val selectedBuilding: BuildingModel = BuildingModel.empty(),
    /** The building/floor sheet's state: whether its location list is open and the chosen building. */
    val expanded: Boolean = false,
    val building: BuildingUiModel = BuildingUiModel.empty(),
) {
    /**
     * Orders buildings by name in natural order via compareValues, so buildings with equal names
     * compare as 0.
     */
    class BuildingComparator<T> : Comparator<BuildingModel> {
        override fun compare(o1: BuildingModel, o2: BuildingModel): Int {
            return compareValues(o1.name, o2.name)
        }
    }

    /**
     * Prints only the first three properties, under its own fixed class label.
     */
    override fun toString(): String =
        "SomeBuildingStoreFilterUiState(isBuildingSortedABC=$isBuildingSortedABC, locations=$locations, selectedBuilding=$selectedBuilding)"
}
