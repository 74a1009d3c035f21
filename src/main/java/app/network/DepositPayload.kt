/*
 * Deposit response whose content holds the account holder, bank, sender, planned amount, term and
 * term message, each bound by SerializedName to a JSON key of the same name. Every parameter has a
 * default, so the class can be built with no arguments.
 */
package app.network

data class DepositPayload(
    @SerializedName(
        "content"
    )
    var content: DepositDetails = DepositDetails(),
) : ApiResponse2() {


    /**
     * All string fields default to empty and prearrangedPayMoney defaults to 0L, which makes it
     * the only numeric field.
     */
    data class DepositDetails(
        @SerializedName(
            "accountHolder"
        )
        var accountHolder: String = "",

        @SerializedName(
            "bankName"
        )
        var bankName: String = "",

        @SerializedName(
            "depositSender"
        )
        var depositSender: String = "",

        @SerializedName(
            "prearrangedPayMoney"
        )
        var prearrangedPayMoney: Long = 0L,

        @SerializedName(
            "term"
        )
        var term: String = "",

        @SerializedName(
            "termMsg"
        )
        var termMsg: String = "",
    )
}
