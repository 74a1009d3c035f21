package app.network

/**
 * A building of the building store filter, ordered by name (BuildingFilterUiState.BuildingComparator).
 */
data class BuildingModel(val id: Long, val name: String) {
    companion object {
        fun empty(): BuildingModel = BuildingModel(-1L, "")
    }
}
