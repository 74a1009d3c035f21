/*
 * Immutable playlist record holding its tracks as TrackInfo values, and every field has a default.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

data class Playlist2(
    private val id: Long = 0L,
    val createdAt: Long = 0L,
    val name: String = "",
    val description: String = "",
    val artwork: String = "",
    val owner: String = "",
    val isPublic: Boolean = false,
    val tracks: ImmutableList<TrackInfo> = Defaults.empty<TrackInfo>() as ImmutableList<TrackInfo>
)
