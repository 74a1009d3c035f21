package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The join requirements' state (GlobalJoinRequirementsViewModel): the countries to choose from, the one
 * chosen and the seller's address. Written from the view model's calls.
 */
data class StateHolder(
    val items: ImmutableList<MediaRecord> = persistentListOf(),
    val selected: MediaRecord? = null,
    val seller: AddressInfo? = null,
)
