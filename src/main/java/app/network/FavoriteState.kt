package app.network

data class FavoriteState(
    val count: Long = 0L,
    val isOn: Boolean = false
) {
    /**
     * This override replaces the data class's generated toString, so the field names it prints
     * differ from count and isOn.
     */
    override fun toString(): String = "gSQ(RemoteActionCompatParcelizer=$count, asBinder=$isOn)"
}
