package app.network

import kotlinx.collections.immutable.persistentListOf

/**
 * Every field has a default, so an empty single-select config needs no arguments.
 */
data class PickerConfig(
    val multiSelect: Boolean = false,
    val videos: ItemList3<VideoItemUiModel> = persistentListOf(),
    val albums: ItemList3<VideoAlbumUiModel> = persistentListOf(),
    val title: String? = null,
    val subtitle: String? = null,
    val loading: Boolean = false,
    val selectedAlbum: String? = null,
    val selectedUri: String? = null,
)
