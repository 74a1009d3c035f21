/*
 * Holds the state of the ranking screen: a loading flag, the selected tab and tab ids, a main list
 * and a "more" list that each have their own status, a title, a sort label, a chosen item, a list
 * state, a sheet status and a notice. Every field has a default, so RankUiState() starts with
 * Loading statuses and null lists.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

/**
 * As a data class, copy() changes chosen fields and keeps the others, and equality compares all
 * thirteen properties.
 */
data class RankUiState(
    val isLoading:    Boolean = false,
    val selectedTab:  Int     = 0,
    val tabIds:       ImmutableList<Int> = StableLists.empty(),
    val items:        ImmutableList<GoodsModel>? = null,
    val status:       Status2 = Status2.Loading,
    val title:        String  = "",
    val moreItems:    ImmutableList<GoodsModel>? = null,
    val moreStatus:   Status2 = Status2.Loading,
    val sortLabel:    String  = "",
    val selectedItem: PopularItem? = null,
    val listState: ListState = ListState(),
    val sheetStatus:  Status2 = Status2.Loading,
    val notice:       String  = "",
) {
    // Fixed debug labels; they do not follow the property names.
    override fun toString(): String =
        "cgt(RemoteActionCompatParcelizer=" + isLoading +
            ", asInterface=" + selectedTab +
            ", onTransact=" + tabIds +
            ", asBinder=" + items +
            ", read=" + status +
            ", onConnectionFailed=" + title +
            ", onConnected=" + moreItems +
            ", write=" + moreStatus +
            ", onConnectionSuspended=" + sortLabel +
            ", IconCompatParcelizer=" + selectedItem +
            ", MediaBrowserCompatMediaItem=" + listState +
            ", MediaBrowserCompatSearchResultReceiver=" + sheetStatus +
            ", MediaBrowserCompatCustomActionResultReceiver=" + notice +
            ")"
}
