package app.network

import com.google.gson.annotations.SerializedName

/** The body of a cash refund to a bank account abroad (PaymentApi2.requestRefund, SomeSinsangCashGlobalRefundViewModel). */
data class CashRefundRequest(
    @SerializedName("refundAccount") val refundAccount: RefundAccount = RefundAccount(),
) {
    data class RefundAccount(
        @SerializedName("accountHolder") val accountHolder: String = "",
        @SerializedName("elapsed") val elapsed: Long = 0L,
        @SerializedName("bankCode") val bankCode: String = "",
        @SerializedName("bankAddress") val bankAddress: String = "",
        @SerializedName("verifiedCode") val verifiedCode: String? = null,
        @SerializedName("branchName") val branchName: String = "",
        @SerializedName("city") val city: String = "",
        @SerializedName("accountNo") val accountNo: String = "",
        @SerializedName("refundOption") val refundOption: String = "",
        @SerializedName("refundCountryCd") val refundCountryCd: String = "",
    )
}
