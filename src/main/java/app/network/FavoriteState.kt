package app.network

data class FavoriteState(
    val id: Long = 0L,
    val favorite: Boolean = false
) {
    /**
     * This override replaces the data class's generated toString, so the field names it prints
     * differ from id and favorite.
     */
    override fun toString(): String = "gSQ(RemoteActionCompatParcelizer=$id, asBinder=$favorite)"
}
