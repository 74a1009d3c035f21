/*
 * Models an order-detail response as Gson-mapped data classes. The top level holds one quota
 * object and a list of order items, and each item carries its own list of shoot options. The quota
 * nests a cut restriction that has its own message, flag and start and end times.
 */
package app.network

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and any key missing from the JSON keeps its default.
 */
data class OrderDetail(
    @SerializedName("content") var content: Quota = Quota(),
    @SerializedName("items") val items: List<Quota.OrderItem> = listOf()
): ApiResponse2() {
    @Stable
    data class Quota(
        @SerializedName("remainingMbsShootsCount") var remainingMbsShootsCount: Long = 0,
        @SerializedName("expirationDate") var expirationDate: Long = 0,
        @SerializedName("detailCutRestriction") var detailCutRestriction: CutRestriction = CutRestriction()
    ){
        @Stable
        data class CutRestriction(
            @SerializedName("message") var message: String = "",
            @SerializedName("restricted") var restricted: Boolean = false,
            @SerializedName("restrictionEndDate") var restrictionEndDate: Long = 0,
            @SerializedName("restrictionStartDate") var restrictionStartDate: Long = 0,
        )

        /**
         * The Long time fields default to 0 when absent. Status is the only nullable field here,
         * so a missing status stays null instead of becoming an empty string.
         */
        @Stable
        data class OrderItem(
            @SerializedName("createdAt") var createdAt: Long = 0,
            @SerializedName("confirmedAt") var confirmedAt: Long = 0,
            @SerializedName("canceledAt") var canceledAt: Long = 0,
            @SerializedName("goodsName") var goodsName: String = "",
            @SerializedName("id") var id: Long = 0,
            @SerializedName("wgIdx") var wgIdx: Long = 0,
            @SerializedName("imageUrl") var imageUrl: String = "",
            @SerializedName("shootAt") var shootAt: String = "",
            @SerializedName("shootOptions") var shootOptions: List<ShootOption> = listOf(),
            @SerializedName("status") var status: String? = null,
            @SerializedName("statusName") var statusName: String = "",
            @SerializedName("cancelMemo") var cancelMemo: String = "",
            @SerializedName("isPartialCanceled") var isPartialCanceled: Boolean = false
        ){
            @Stable
            data class ShootOption(
                @SerializedName("color") var color: String = "",
                @SerializedName("size") var size: String = "",
                @SerializedName("isCanceled") var isCanceled: Boolean = false
            )
        }
    }
}
