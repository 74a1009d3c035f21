/*
 * Holds a location's display name, its buildings and whether it is selected.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

data class LocationUiModel(
    val name: String,
    val buildings: ImmutableList<BuildingUiModel>,
    val isSelected: Boolean,
)
