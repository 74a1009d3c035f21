package app.network

/**
 * Response holder; both parts are nullable with null defaults, so callers must handle a missing
 * info block or id list.
 */
data class StoreInfoBundle(
    @FieldName("info") val info: StoreDetails? = null,
    @FieldName("cId") val cId: List<Long>? = null
) {
    /**
     * All store fields are optional strings; an absent key stays null rather than an empty string.
     */
    data class StoreDetails(
        @FieldName("storeName") val storeName: String? = null,
        @FieldName("regNum") val regNum: String? = null,
        @FieldName("address") val address: String? = null,
        @FieldName("addressDetail") val addressDetail: String? = null,
        @FieldName("postalCode") val postalCode: String? = null,
        @FieldName("tel") val tel: String? = null,
        @FieldName("engStoreName") val engStoreName: String? = null,
        @FieldName("businessType") val businessType: String? = null,
        @FieldName("ceoName") val ceoName: String? = null,
        @FieldName("salesMethod") val salesMethod: String? = null,
        @FieldName("salesItem") val salesItem: String? = null,
        @FieldName("mallType") val mallType: String? = null,
        @FieldName("siteUrl") val siteUrl: String? = null
    )
}
