/*
 * Gson-mapped response holding a list of wholesale store entries, each with an id, a store name, a
 * creation time and a point amount.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class StoreList(
    @SerializedName("items") var items: ArrayList<StoreItem> = arrayListOf()
) : ApiResponse() {
    data class StoreItem(
        @SerializedName("wosoId") var wosoId: Long = 0L,            // 도매 매장 고유번호
        @SerializedName("storeName") var storeName: String = "",     // 매장명
        @SerializedName("createDate") var createDate: Long = 0L,    // 생성 일시
        @SerializedName("amount") var amount: Long = 0L,            // 충전/사용 포인트 금액
    )
}
