package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One wholesale-market ranking of a store (market name and its place), as listed under
 * "wholesaleRanks" in store and partner responses.
 */
@Parcelize
data class WholesaleRank(
    @SerializedName(value = "name") val name: String = "",
    @SerializedName(value = "rank") val rank: Int = 0
) : Parcelable
