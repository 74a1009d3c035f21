package app.network

/** A goods item picked in the wishlist list's edit mode: its remote id and name. */
data class ZzimFolderItem(
    val remoteId: Long,
    val name: String,
)
