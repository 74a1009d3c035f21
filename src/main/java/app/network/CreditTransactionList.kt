package app.network

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a missing key or an absent "items" array yields an empty list and
 * zero or blank values instead of failing deserialization.
 */
data class CreditTransactionList(

    /** 적립금 거래 목록 */
    @SerializedName("items") val items: List<CreditTransaction> = emptyList(),

) : ApiResponse2() {

    /**
     * Amounts are nullable, so null means the server sent no amount; it is not the same as zero.
     */
    data class CreditTransaction(

        /** 적립금 거래 ID */
        @SerializedName("id") val id: Long = 0,

        /** 거래 일시 */
        @SerializedName("transactionDate") val transactionDate: Long = 0,

        /** 메모 */
        @SerializedName("memo") val memo: String = "",

        /** 주문 금액 */
        @SerializedName("orderAmt") val orderAmt: Long? = null,

        /** 적립금 증감액 */
        @SerializedName("creditNetAmt") val creditNetAmt: Long? = null,

        /** 해당 거래 건이 유효기간 만료 거래 */
        @SerializedName("isExpired") val isExpired: Boolean = false,

        )
}
