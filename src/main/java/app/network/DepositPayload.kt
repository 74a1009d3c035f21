package app.network

data class DepositPayload(
    @FieldName(
        "content"
    )
    var content: DepositDetails = DepositDetails(),
) : ApiResponse2() {


    data class DepositDetails(
        @FieldName(
            "accountHolder"
        )
        var accountHolder: String = "",

        @FieldName(
            "bankName"
        )
        var bankName: String = "",

        @FieldName(
            "depositSender"
        )
        var depositSender: String = "",

        @FieldName(
            "prearrangedPayMoney"
        )
        var prearrangedPayMoney: Long = 0L,

        @FieldName(
            "term"
        )
        var term: String = "",

        @FieldName(
            "termMsg"
        )
        var termMsg: String = "",
    )
}
