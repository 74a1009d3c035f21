package app.network

/**
 * Every field has a default, so an empty single-select config needs no arguments.
 */
internal data class PickerConfig(
    val multiSelect: Boolean = false,
    val videos: ItemList3<VideoItemUiModel> = ItemVector.empty(),
    val albums: ItemList3<VideoAlbumUiModel> = ItemVector.empty(),
    val title: String? = null,
    val subtitle: String? = null,
)
