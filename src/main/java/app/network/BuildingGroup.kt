package app.network

/**
 * A named group holding its buildings as filter items.
 */
internal data class BuildingGroup(
    val id: Long,
    val name: String,
    val buildings: ItemList<FilterItems>
)
