package app.network

/**
 * One location in the picker, with its buildings and whether it is currently selected.
 */
data class LocationUiModel(
    val name: String,
    val buildings: ItemList3<BuildingUiModel>,
    val isSelected: Boolean,
)
