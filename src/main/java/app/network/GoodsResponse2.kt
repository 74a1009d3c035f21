package app.network

import com.google.gson.annotations.SerializedName

/** One goods of the seller home's daily or weekly top (goodsTopRanks); wgIdx 0 means none. */
data class GoodsResponse2(
    @SerializedName("wgIdx")
    val wgIdx: Long = 0L,
    @SerializedName("name")
    val name: String = "",
)
