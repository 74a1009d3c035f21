package app.network

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Gson can build it with a no-arg constructor and missing keys stay
 * 0, "" or an empty list.
 */
data class PointHistoryList(
    @SerializedName("items") var items: ArrayList<PointHistory> = arrayListOf(),
) : ApiResponse() {
    /**
     * The SerializedName keys must match the JSON keys exactly; renaming a property is safe,
     * changing a key is not.
     */
    data class PointHistory(
        @SerializedName("wrcId") var wrcId: Long = 0L,              // 포인트 충전 고유번호
        @SerializedName("causeKey") var causeKey: Long = 0L,        // 원인경로 고유번호
        @SerializedName("causeTable") var causeTable: String = "",   // 원인경로 테이블명
        @SerializedName("text") var text: String = "",               // 포인트 충전/사용 내용
        @SerializedName("createDate") var createDate: Long = 0L,    // 생성일시
        @SerializedName("amount") var amount: Long = 0L,            // 충전/사용 금액
        @SerializedName("balance") var balance: Long = 0L,          // 잔여 포인트
        @SerializedName("createdBy") var createdBy: String = "",     // 등록자 (DomeBuyingBalanceListPage1ItemViewHolder)
    )
}
