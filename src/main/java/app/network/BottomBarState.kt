package app.network

/**
 * UI state for the bottom bar; every field has a default, so an empty constructor yields a loading
 * state.
 */
data class BottomBarState(
    val status: Status2 = Status2.Loading,
    val itemStyle: ItemStyle = ItemStyle(),
    val id: Long = 0L,
    val count: Int = 0,
    val zzimItems: ItemList3<ZzimItemKey> = Defaults.BinderDefaults as ItemList3<ZzimItemKey>,
    val enabled: Boolean = false,
)
