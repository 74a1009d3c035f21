/*
 * Models a list of trade partner stores read from a response, which can be passed between Android
 * components as a Parcelable. Each StoreItem carries the server fields plus a local index, which
 * assignIndexes fills in after loading.
 */
package app.network

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 거래처 리스트 아이템 요소
 */
@Parcelize
data class TradeStatusList(
    @SerializedName("items")
    val items: List<StoreItem> = listOf()
) : ApiResponse2(), Parcelable {

    /**
     * 입점 매장 정보 객체
     */
    @Parcelize
    data class StoreItem(
        @SerializedName("trIdx")
        val trIdx: Long = 0,
        @SerializedName("wsIdx")
        val wsIdx : Long = 0,
        @SerializedName("storeName")
        val storeName: String = "",
        @SerializedName("location")
        val location: String = "",
        @SerializedName("imageUrl")
        val imageUrl: String = "",
        @SerializedName("goodsCount")
        val goodsCount: Long = 0,
        @SerializedName("tradeCount")
        val tradeCount: Long = 0,
        @SerializedName("tradeStatus")
        val tradeStatus: String = "",
        @SerializedName("isMainTrade")
        var isMainTrade: Boolean = false,
        @SerializedName("mbsPlanType")
        val mbsPlanType: PlanType = PlanType.NONE,
        @SerializedName("isInactiveStore")
        val isInactiveStore: Boolean = false,
        @SerializedName("wholesaleRanks")
        val wholesaleRanks: List<WholesaleRank> = listOf(),

        /**
         * 거래처 순번
         */
        var index: Int = 0

    ) : Parcelable

    /**
     * 아이템에 인덱스 부여
     */
    fun assignIndexes(startIndex: Int) {
        // Numbers the items in place starting at startIndex + 1; for example, startIndex 30 gives
        // 31, 32, 33. An empty list changes nothing, and calling the method again overwrites the
        // earlier numbers.
        items.forEachIndexed { index, storeItem ->
            storeItem.index = startIndex + index + 1
        }
    }
}
