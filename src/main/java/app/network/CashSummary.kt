package app.network

/**
 * Every property has a default so a missing JSON field leaves zero, an empty string or an empty
 * list instead of failing to parse.
 */
data class CashSummary(
    @JsonName("content")
    var content: CashBalance = CashBalance(),
    @JsonName("items")
    var items: ArrayList<CashHistoryItem> = ArrayList()
) : ApiResponse() {

    /** The cash types (cashUseType) present in the loaded history, each once, in list order. */
    val cashTypeList: List<String>
        get() = items.map { it.cashUseType }.distinct()

    data class CashBalance(
        @JsonName("nowCash")
        var nowCash: Long = 0L
    )

    /**
     * cash and cashResult are separate Long fields; zero stands for both a real zero and an absent
     * value.
     */
    data class CashHistoryItem(
        @JsonName("detail")
        var detail: String = "",
        @JsonName("cash")
        var cash: Long = 0L,
        @JsonName("cashResult")
        var cashResult: Long = 0L,
        @JsonName("sourceId")
        var sourceId: Long = 0L,
        @JsonName("sinsangCashTypeName")
        var sinsangCashTypeName: String = "",
        @JsonName("cashUseType")
        var cashUseType: String = "",
        @JsonName("logDate")
        var logDate: Long = 0L
    )
}
