package app.network

/**
 * A wishlist folder as the wishlist list shows it: its id, name, image, goods count and type, whether
 * folders can be used, and whether it is the folder shown.
 */
data class ActivityEvent(
    val id: Long,
    val name: String,
    val imageUrl: String,
    val goodsCount: Long,
    val type: FolderType,
    val isEnabled: Boolean,
    val isSelected: Boolean,
)
