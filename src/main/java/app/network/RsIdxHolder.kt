package app.network

import com.google.gson.annotations.SerializedName

/** The body of TradeApi.resumeTrade: the retail store (rsIdx) whose trading resumes. */
data class RsIdxHolder(
    @SerializedName("rsIdx") val rsIdx: Long = 0L,
)
