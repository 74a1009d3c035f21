package x

import app.network.ApiResponse2
import com.google.gson.annotations.SerializedName

/**
 * A page of the buyer's my-goods list (x.GoodsRepository.getMyGoods), as the list's collectors read
 * it: the goods of the page under content.items, each by its id.
 */
data class SortRequest(
    @SerializedName("content") val content: Content = Content(),
) : ApiResponse2() {
    data class Content(
        @SerializedName("items") val items: MutableList<Item> = mutableListOf(),
    )

    data class Item(
        @SerializedName("id") val id: Long = 0L,
        @SerializedName("wsIdx") val wsIdx: Long = 0L,
        @SerializedName("wgIdx") val wgIdx: Long = 0L,
        @SerializedName("myGoodsFolderId") val myGoodsFolderId: Long = 0L,
        @SerializedName("myGoodsFolderName") val myGoodsFolderName: String = "",
        @SerializedName("showFolderName") val showFolderName: Boolean = false,
        @SerializedName("goodsName") val name: String = "",
        @SerializedName("goodsIndex") val goodsIndex: Int = 0,
        @SerializedName("imageUrl") val imageUrl: String = "",
        @SerializedName("cdIdx") val cdIdx: Long = 0L,
        @SerializedName("price") val price: Long = 0L,
        @SerializedName("isSales") val isSales: Boolean = false,
        @SerializedName("isSaleProduct") val isSaleProduct: Boolean = false,
        @SerializedName("isDeleted") val isDeleted: Boolean = false,
        @SerializedName("isDeliveryOpen") val isDeliveryOpen: Boolean = false,
        @SerializedName("mbsPlanType") val mbsPlanType: String = "",
        @SerializedName("storeName") val storeName: String = "",
        @SerializedName("buildingName") val buildingName: String = "",
        @SerializedName("floorName") val floorName: String = "",
        @SerializedName("storeNum") val storeNum: String = "",
        @SerializedName("isInactiveStore") val isInactiveStore: Boolean = false,
        @SerializedName("savedInfo") val savedInfo: SavedInfo = SavedInfo(),
        @SerializedName("myGoodOptions") val myGoodOptions: List<Option> = emptyList(),
    )

    /** The goods' price when it was saved to the list. */
    data class SavedInfo(
        @SerializedName("price") val price: Long = 0L,
    )

    /** One saved option of a goods: colour, size, the count put in and its price differences. */
    data class Option(
        @SerializedName("id") val id: Long = 0L,
        @SerializedName("color") val color: String = "",
        @SerializedName("colorTranslated") val colorTranslated: String = "",
        @SerializedName("size") val size: String = "",
        @SerializedName("price") val price: Long = 0L,
        @SerializedName("diffOptionPrice") val diffOptionPrice: Long = 0L,
        @SerializedName("count") val count: Long = 0L,
        @SerializedName("priceValid") val priceValid: Boolean = true,
        @SerializedName("isDelete") val isDelete: Boolean = false,
        @SerializedName("isSoldOut") val isSoldOut: Boolean = false,
    )
}
