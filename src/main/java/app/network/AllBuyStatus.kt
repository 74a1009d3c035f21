package app.network

import com.google.gson.annotations.SerializedName

/** Body of the trade-status-for-all call: allBuy sets buying on or off for every partner at once. */
data class AllBuyStatus(
    @SerializedName("allBuy")
    var allBuy: Boolean = false
)
