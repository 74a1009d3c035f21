package app.network

import com.google.gson.annotations.SerializedName

/**
 * The brands of a trend group (TrendRepository.getTrendBrands). The trend tab's store rows show
 * the store chosen ([item]: the one given by SomeTrendViewModel.selectStore, else the first).
 */
class StoreButtonData(@SerializedName("items") val items: List<Store> = emptyList()) : ApiResponse2() {
    @Transient
    var selectedStore: Store? = null

    val item: Store
        get() = selectedStore ?: items.firstOrNull() ?: Store()

    /** `trackingCode` and `goods` (the store's goods the trend tab shows) are guessed JSON names. */
    data class Store(
        @SerializedName("storeId") val storeId: Long = 0L,
        @SerializedName("storeName") val storeName: String = "",
        @SerializedName("imageUrl") val imageUrl: String = "",
        @SerializedName("trackingCode") val trackingCode: String = "",
        @SerializedName("goods") val goods: List<StoreItem2> = emptyList(),
    ) : java.io.Serializable

    companion object {
        @JvmStatic
        fun empty(): StoreButtonData = StoreButtonData()
    }
}
