/*
 * Holds a cash response: the current balance under "content" and history entries under "items",
 * each mapped by SerializedName. Every field has a default, so an instance built with no arguments
 * starts with a zero balance and an empty history.
 */
package app.network

data class CashSummary(
    @SerializedName("content")
    var content: CashBalance = CashBalance(),
    @SerializedName("items")
    var items: ArrayList<CashHistoryItem> = ArrayList()
) : ApiResponse() {

    /** The cash types (cashUseType) present in the loaded history, each once, in list order. */
    val cashTypeList: List<String>
        get() = items.map { it.cashUseType }.distinct()

    data class CashBalance(
        @SerializedName("nowCash")
        var nowCash: Long = 0L
    )

    /**
     * cashTypeList reads cashUseType from each entry, so entries left at the empty default add one
     * empty-string type there.
     */
    data class CashHistoryItem(
        @SerializedName("detail")
        var detail: String = "",
        @SerializedName("cash")
        var cash: Long = 0L,
        @SerializedName("cashResult")
        var cashResult: Long = 0L,
        @SerializedName("sourceId")
        var sourceId: Long = 0L,
        @SerializedName("sinsangCashTypeName")
        var sinsangCashTypeName: String = "",
        @SerializedName("cashUseType")
        var cashUseType: String = "",
        @SerializedName("logDate")
        var logDate: Long = 0L
    )
}
