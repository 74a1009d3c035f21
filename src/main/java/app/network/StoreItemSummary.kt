/*
 * StoreItemSummary is an immutable summary of a store entry that carries its StoreItemInfo entries
 * in items. As a data class it gets generated equals, hashCode and copy over its thirteen
 * properties, while toString and debugText are written by hand.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import x.FeatureFlags

import kotlin.text.trimIndent

/**
 * In debugText, trimIndent strips the shared indentation and the blank first and last lines. For
 * example, index 3 and rank 5 appear as the lines index[3] and rank[5], and planType prints under
 * the mbsPlanType label.
 */
data class StoreItemSummary(
    val index: Int = 0,
    val wsIdx: Long = 0L,
    val displayedMenuDepth: String = "",
    val planType: PlanType = PlanType.NONE,
    val sourceId: String = "",
    val rank: Long = 0L,
    val displayedMenuIdx: String = "",
    val cdIdx: Long = 0L,
    val storeName: String = "",
    val buildingName: String = "",
    val imageId: String = "",
    val layoutType: String = "",
    val items: ImmutableList<StoreItemInfo> = ItemLists.empty()
) {
    // Empty unless debug output is enabled.
    fun debugText(): String =
        if (FeatureFlags.isDebugEnabled())
            """
                index[$index]
                wsIdx[$wsIdx]
                mbsPlanType[$planType]
                rank[$rank]
                """.trimIndent()
            else
                ""

    /**
     * Replaces the generated toString, and the labels differ from the property names.
     */
    override fun toString(): String {
        return "gtD(asInterface=$index, RemoteActionCompatParcelizer=$wsIdx, read=$displayedMenuDepth, " +
            "asBinder=$planType, onTransact=$sourceId, onConnectionFailed=$rank, " +
            "write=$displayedMenuIdx, IconCompatParcelizer=$cdIdx, onConnected=$storeName, " +
            "onConnectionSuspended=$buildingName, MediaBrowserCompatCustomActionResultReceiver=$imageId, " +
            "MediaBrowserCompatSearchResultReceiver=$layoutType, MediaBrowserCompatMediaItem=$items)"
    }
}
