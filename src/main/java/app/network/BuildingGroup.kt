/*
 * Holds an identified, named group together with its immutable list of filter items.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
internal data class BuildingGroup(
    val id: Long,
    val name: String,
    val buildings: ImmutableList<FilterItems>
)
