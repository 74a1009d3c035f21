package app.network

data class WalletSummary(
    @JsonName("content")
    val content: WalletData = WalletData()
) : ApiResponse() {

    /**
     * Absent pointInfo or virtualAccount objects become empty defaults, so callers never see null.
     */
    data class WalletData(
        @JsonName("pointInfo")
        val pointInfo: PointInfo = PointInfo(),
        @JsonName("virtualAccount")
        val virtualAccount: VirtualAccount = VirtualAccount()
    )

    /**
     * Element type of noneRefundablePointDetail is left open as Any; the point amounts are read
     * as-is, with no check that they add up to totalPoint.
     */
    data class PointInfo(
        @JsonName("minusPoint")
        val minusPoint: Long = 0L,
        @JsonName("noneRefundablePoint")
        val noneRefundablePoint: Long = 0L,
        @JsonName("noneRefundablePointDetail")
        val noneRefundablePointDetail: List<Any> = emptyList(),
        @JsonName("refundablePoint")
        val refundablePoint: Long = 0L,
        @JsonName("totalPoint")
        val totalPoint: Long = 0L
    )

    /**
     * All account fields default to empty strings, so an empty account string is how a missing
     * virtual account shows.
     */
    data class VirtualAccount(
        @JsonName("account")
        val account: String = "",
        @JsonName("accountHolder")
        val accountHolder: String = "",
        @JsonName("bankCode")
        val bankCode: String = "",
        @JsonName("bankName")
        val bankName: String = "",
        @JsonName("imageUrl")
        val imageUrl: String = ""
    )
}
