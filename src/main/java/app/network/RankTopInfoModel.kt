package app.network

import kotlinx.collections.immutable.ImmutableList
import net.dravonix.ssmarket.core.utils.essential.common.toStringDateFormat

data class RankTopInfoModel(
    val title: String = "",
    val timeMillis: Long = 0,
    val subtitle: String = "",
    val items: ImmutableList<StoreItemSummary> = ItemLists.empty(),
) {
    // Falls back to a localized text when the time cannot be formatted.
    fun dateText(): String = try {
        // The rank time's hour of day.
        timeMillis.toStringDateFormat("H")
    } catch (e: Exception) {
        // Any failure in formatting shows this fixed text instead of throwing.
        AppUtils.getString(ResourceIds2.StringIds.loc_text_1013)
    }

    override fun toString(): String =
        "gty(onTransact=$title, asInterface=$timeMillis, RemoteActionCompatParcelizer=$subtitle, read=$items)"
}
