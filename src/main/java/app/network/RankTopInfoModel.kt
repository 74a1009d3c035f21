package app.network

data class RankTopInfoModel(
    val title: String = "",
    val timeMillis: Long = 0,
    val subtitle: String = "",
    val items: ItemList3<StoreItemSummary> = ItemLists.empty(),
) {
    // Falls back to a localized text when the time cannot be formatted.
    fun dateText(): String = try {
        // The time is formatted relative to the server-synced current date, not the device clock.
        timeMillis.timeText(TimeSyncManager.currentDate().time, "H")
    } catch (e: Exception) {
        // Any failure in formatting shows this fixed text instead of throwing.
        StringIds.string.loc_text_1013.text()
    }

    override fun toString(): String =
        "gty(onTransact=$title, asInterface=$timeMillis, RemoteActionCompatParcelizer=$subtitle, read=$items)"
}
