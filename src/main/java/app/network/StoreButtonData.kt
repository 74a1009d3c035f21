package app.network

import com.google.gson.annotations.SerializedName

/**
 * The brands of a trend group (TrendRepository.getTrendBrands). The trend tab's store rows show
 * the store chosen ([item]: the one given by SomeTrendViewModel.selectStore, else the first).
 */
class StoreButtonData(@SerializedName("items") val items: List<Store> = emptyList()) : ApiResponse2() {
    @Transient
    private var chosenStore: Store? = null

    var selectedStore: Store
        get() = chosenStore ?: items.firstOrNull() ?: Store()
        set(value) {
            chosenStore = value
        }

    /** The store section's title: the trend group's name (SomeTrendViewModel's brands load). */
    @Transient
    var title: String = ""

    /** Set when another store is chosen, so the store rows log the new store's exposure. */
    @Transient
    var isUpdated: Boolean = false

    /** The brands and the chosen store, as the store rows name them. */
    val stores: List<Store> get() = items
    val item: Store get() = selectedStore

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
