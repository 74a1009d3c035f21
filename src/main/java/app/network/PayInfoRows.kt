/*
 * Pairs four payment detail strings with string resource ids in a fixed order; each string
 * defaults to empty.
 */
package app.network

class PayInfoRows(
    summaryMessage: String = "",
    tipAmount: String = "",
    appliedCoupon: String = "",
    refundPolicy: String = "",
) {
    /**
     * An empty value still yields a row.
     */
    val rows: List<Pair<Int, String>> = listOf(
        Pair(StringIds.loc_text_1615, summaryMessage),
        Pair(StringIds.loc_text_1053, tipAmount),
        Pair(StringIds.loc_text_2014, appliedCoupon),
        Pair(StringIds.loc_text_531, refundPolicy),
    )
}
