package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip

import kotlinx.parcelize.Parcelize
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

/**
 * Chip of a selected building with the specific floors chosen in it; no floor names means the
 * whole building.
 */
@Parcelize
data class BuildingBottomChip(
    val id: Long,
    val buildingName: String,
    val floorNames: List<String>,
) : BottomChip() {
    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.Building

    override val optionId: Long
        get() = id

    /** For example "Building : 1F, 2F", or just the building name with no floor chosen. */
    override val text: String
        get() = if (floorNames.isEmpty()) buildingName else "$buildingName : ${floorNames.joinToString(", ")}"
}
