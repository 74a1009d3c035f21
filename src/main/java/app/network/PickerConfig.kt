/*
 * Immutable picker state holding the selection mode, video and album lists, optional title and
 * subtitle, a loading flag and the chosen album and URI.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class PickerConfig(
    val multiSelect: Boolean = false,
    val videos: ImmutableList<VideoItemUiModel> = persistentListOf(),
    val albums: ImmutableList<VideoAlbumUiModel> = persistentListOf(),
    val title: String? = null,
    val subtitle: String? = null,
    val loading: Boolean = false,
    val selectedAlbum: String? = null,
    val selectedUri: String? = null,
)
