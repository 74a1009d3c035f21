package app.network

import com.google.gson.annotations.SerializedName

/**
 * If "content" is absent, Gson leaves an empty PayInfo, so callers see zero ids and blank strings
 * rather than null.
 */
data class PayInfoResponse(
    @SerializedName("content")
    var content: PayInfo = PayInfo()
) : ApiResponse2() {
    /**
     * payDate and sinsangPayMethodId default to 0L when missing, so zero has to be treated as "not
     * provided".
     */
    data class PayInfo(
        @SerializedName("planToPay")
        val planToPay: PlanToPay = PlanToPay(), // 결제할 요금제 정보
        @SerializedName("payDate")
        val payDate: Long = 0L, // 결제 예정 날짜
        @SerializedName("selectedPayMethod")
        val selectedPayMethod: String = "", // 선택한 결재수단(카드)
        @SerializedName("selectedPayMethodName")
        val selectedPayMethodName: String = "", // 선택한 결재수단(카드)
        @SerializedName("sinsangPayMethodId")
        val sinsangPayMethodId: Long = 0L,
        @SerializedName("cardInfo")
        val cardInfo: CardInfo = CardInfo(), // 결제수단 카드 정보
    )
    {
        /**
         * A price of 0L may mean the value was absent, not a free plan.
         */
        data class PlanToPay(
            @SerializedName("id")
            val id: Long = 0L, // 요금제 아이템 ID
            @SerializedName("name")
            val name: String = "", // 요금제 명
            @SerializedName("price")
            val price: Long = 0L, // 요금제 가격
            @SerializedName("descriptions")
            val descriptions: List<String> = emptyList(), // 요금제 설명 리스트
        )

        /**
         * Both names default to empty strings when the key is missing.
         */
        data class CardInfo(
            @SerializedName("cardName")
            val cardName: String = "", // 결제수단 카드명
            @SerializedName("cardNumber")
            val cardNumber: String = "", // 결제수단 카드번호
        )
    }
}
