/*
 * Holds a wallet response whose "content" nests point totals and virtual-account details, each
 * mapped by SerializedName. All properties are read-only vals with defaults, so an instance built
 * with no arguments holds zero points and empty account strings.
 */
package app.network

data class WalletSummary(
    @SerializedName("content")
    val content: WalletData = WalletData()
) : ApiResponse() {

    data class WalletData(
        @SerializedName("pointInfo")
        val pointInfo: PointInfo = PointInfo(),
        @SerializedName("virtualAccount")
        val virtualAccount: VirtualAccount = VirtualAccount()
    )

    /**
     * noneRefundablePointDetail is typed List<Any>, so its element shape is left open and readers
     * must check each element's type.
     */
    data class PointInfo(
        @SerializedName("minusPoint")
        val minusPoint: Long = 0L,
        @SerializedName("noneRefundablePoint")
        val noneRefundablePoint: Long = 0L,
        @SerializedName("noneRefundablePointDetail")
        val noneRefundablePointDetail: List<Any> = emptyList(),
        @SerializedName("refundablePoint")
        val refundablePoint: Long = 0L,
        @SerializedName("totalPoint")
        val totalPoint: Long = 0L
    )

    /**
     * Each account field defaults to an empty string rather than null.
     */
    data class VirtualAccount(
        @SerializedName("account")
        val account: String = "",
        @SerializedName("accountHolder")
        val accountHolder: String = "",
        @SerializedName("bankCode")
        val bankCode: String = "",
        @SerializedName("bankName")
        val bankName: String = "",
        @SerializedName("imageUrl")
        val imageUrl: String = ""
    )
}
