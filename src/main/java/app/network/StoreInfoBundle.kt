/*
 * Carries a store's details and a list of cId values read from JSON. Every field is nullable and
 * defaults to null, so a missing key leaves null and callers must check each value before using
 * it.
 */
package app.network

data class StoreInfoBundle(
    @SerializedName("info") val info: StoreDetails? = null,
    @SerializedName("cId") val cId: List<Long>? = null
) {
    /**
     * Each JSON key has the same name as its property, so renaming a property alone does not
     * change the mapping.
     */
    data class StoreDetails(
        @SerializedName("storeName") val storeName: String? = null,
        @SerializedName("regNum") val regNum: String? = null,
        @SerializedName("address") val address: String? = null,
        @SerializedName("addressDetail") val addressDetail: String? = null,
        @SerializedName("postalCode") val postalCode: String? = null,
        @SerializedName("tel") val tel: String? = null,
        @SerializedName("engStoreName") val engStoreName: String? = null,
        @SerializedName("businessType") val businessType: String? = null,
        @SerializedName("ceoName") val ceoName: String? = null,
        @SerializedName("salesMethod") val salesMethod: String? = null,
        @SerializedName("salesItem") val salesItem: String? = null,
        @SerializedName("mallType") val mallType: String? = null,
        @SerializedName("siteUrl") val siteUrl: String? = null
    )
}
