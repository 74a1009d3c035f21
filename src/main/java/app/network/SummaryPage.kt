package app.network

/**
 * Unlike the other responses, these fields carry no SerializedName annotations, so their names stay as
 * declared.
 */
data class SummaryPage(
    val totals: TotalsResponse.Totals = TotalsResponse.Totals(),
    val transactions: List<CreditTransactionList.CreditTransaction> = emptyList()
) : ApiResponse2()
