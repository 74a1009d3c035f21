package app.network

import android.os.Parcel
import android.os.Parcelable
import app.network.ApiResponse2
import kotlinx.parcelize.Parcelize

/**
 * 매장 목록 API 응답 클래스
 * @property items 매장 아이템 목록
 */
data class StoreItemList(
    @field:SerializedName(value = "items")
    var items: ArrayList<StoreItem> = arrayListOf()
) : ApiResponse2() {

    /**
     * 매장 아이템 정보를 담는 데이터 클래스
     * @property goodsCount 상품 개수
     * @property goodsImages 상품 이미지 URL 목록
     * @property imageUrl 매장 대표 이미지 URL
     * @property location 매장 위치 정보
     * @property storeName 매장 이름
     * @property tradeCount 거래 건수
     * @property wsIdx 매장 고유 번호
     * @property index 아이템 목록 내 순서 번호
     */
    @Parcelize
    data class StoreItem(
        @field:SerializedName(value = "goodsCount")
        var goodsCount: Long = 0L,
        @field:SerializedName(value = "goodsImages")
        var goodsImages: ArrayList<String> = arrayListOf(),
        @field:SerializedName(value = "imageUrl")
        var imageUrl: String = "",
        @field:SerializedName(value = "location")
        var location: String = "",
        @field:SerializedName(value = "storeName")
        var storeName: String = "",
        @field:SerializedName(value = "tradeCount")
        var tradeCount: Long = 0L,
        @field:SerializedName(value = "wsIdx")
        var wsIdx: Long = 0L,
        @JvmField
        var index: Int = 0
    ) : Parcelable

    /**
     * 아이템 목록의 인덱스를 설정하는 메서드
     * @param position 시작 위치 (0 기반)
     */
    fun setIndices(position: Int) {
        // Numbers items from 1, offset by position, so each index is one-based across pages. For
        // example, with position 20 the first item gets 21 and the third gets 23. Indices are
        // overwritten in place on the shared StoreItem objects, and calling again with another
        // position renumbers them all. An empty list leaves nothing changed.
        items.forEachIndexed { idx, item ->
            item.index = idx + 1 + position
        }
    }
}
