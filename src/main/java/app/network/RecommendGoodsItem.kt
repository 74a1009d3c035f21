package app.network

import com.google.gson.annotations.SerializedName

/** A goods recommended with the cart (its ad data goes with its click and impression logs). */
data class RecommendGoodsItem(
    @SerializedName("wgIdx") val goodsId: Long = 0L,
    @SerializedName("gname") val goodsName: String = "",
    @SerializedName("imageUrl") val imageUrl: String = "",
    @SerializedName("goodsPrice") val price: Long = 0L,
    @SerializedName("adInfo") val adInfoData: AdInfoData? = null,
    /** Its place in the list shown (set when a page is added). */
    val index: Int = 0,
)

/** One page of the goods recommended with the cart (CartApi.getRecommendGoods). */
class RecommendGoodsResponse(
    @SerializedName("items") val items: List<RecommendGoodsItem> = emptyList(),
) : ApiResponse2()
