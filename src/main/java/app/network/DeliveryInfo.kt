/*
 * Describes the delivery request passed to updateDelivery: cart entries with their chosen options,
 * plus rsIdx, wsIdx and an isSDelivery flag. @Keep stops code shrinking from removing these
 * classes.
 */
package app.network

@Keep
data class DeliveryInfo(
    @SerializedName("items")
    val items: List<DeliveryEntry> = ArrayList(),

    @SerializedName("rsIdx")
    val rsIdx: Long = 0,

    @SerializedName("wsIdx")
    val wsIdx: Long = 0,

    @SerializedName("isSDelivery")
    val isSDelivery: Boolean = false
) {

    /**
     * Repeats CartItem's serialized fields, but uses read-only lists of SelectedOption instead of
     * CartOption.
     */
    @Keep
    data class DeliveryEntry(
        @SerializedName("memo")
        val memo: String = "",

        @SerializedName("name")
        val name: String = "",

        @SerializedName("options")
        val options: List<SelectedOption> = ArrayList(),

        @SerializedName("price")
        val price: Long = 0L,

        @SerializedName("thumbnail")
        val thumbnail: String = "",

        @SerializedName("wgIdx")
        val wgIdx: Long = 0L,
    )
}
