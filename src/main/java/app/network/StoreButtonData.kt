package app.network

import com.google.gson.annotations.SerializedName

/** The brands of a trend group (TrendRepository.getTrendBrands). */
class StoreButtonData(@SerializedName("items") val items: List<Store> = emptyList()) : ApiResponse2() {
    data class Store(
        @SerializedName("storeId") val storeId: Long = 0L,
        @SerializedName("storeName") val storeName: String = "",
        @SerializedName("imageUrl") val imageUrl: String = "",
    ) : java.io.Serializable

    companion object {
        @JvmStatic
        fun empty(): StoreButtonData = StoreButtonData()
    }
}
