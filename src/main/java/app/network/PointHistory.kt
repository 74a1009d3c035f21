/*
 * Models a point history reply that Gson reads from JSON: a list of entries, each with point
 * amounts, payment method codes and names, a type and a status.
 */
package app.network

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
 * defaults for missing keys; an explicit JSON null still lands in a non-null field.
 */
data class PointHistory (
    @SerializedName("items")
    val items: List<HistoryEntry> = emptyList()
) : ApiResponse2() {
    /**
     * Amounts are Long and default to 0, and strings default to empty, so an absent key reads as 0
     * or "" instead of failing.
     */
    data class HistoryEntry(
        @SerializedName("createdAt")
        val createdAt: Long = 0,
        @SerializedName("dravonixPgCancelMethod")
        val dravonixPgCancelMethod: String = "",
        @SerializedName("dravonixPgMethod")
        val dravonixPgMethod: String = "",
        @SerializedName("dravonixPgCancelMethodName")
        val dravonixPgCancelMethodName: String = "",
        @SerializedName("dravonixPgMethodName")
        val dravonixPgMethodName: String = "",
        @SerializedName("freeSinsangPoint")
        val freeSinsangPoint: Long = 0,
        @SerializedName("historyType")
        val historyType: String = "",
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("paidSinsangPoint")
        val paidSinsangPoint: Long = 0,
        @SerializedName("pgAmount")
        val pgAmount: Long = 0,
        @SerializedName("productName")
        val productName: String = "",
        @SerializedName("sinsangPoint")
        val sinsangPoint: Long = 0,
        @SerializedName("status")
        val status: String = "",
        @SerializedName("discountAmount")
        val discountAmount: Long = 0
    )
}
