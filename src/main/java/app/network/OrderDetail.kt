package app.network

/**
 * Every field has a default, so a payload missing a key still builds an instance. An absent
 * "content" yields a Quota with zero counts and an unrestricted CutRestriction.
 */
data class OrderDetail(
    @ApiField("content") var content: Quota = Quota(),
    @ApiField("items") val items: List<Quota.OrderItem> = listOf()
): ApiResponse2() {
    @Stable
    data class Quota(
        @ApiField("remainingMbsShootsCount") var remainingMbsShootsCount: Long = 0,
        @ApiField("expirationDate") var expirationDate: Long = 0,
        @ApiField("detailCutRestriction") var detailCutRestriction: CutRestriction = CutRestriction()
    ){
        /**
         * Zero for either restriction date means the field was absent. The "restricted" flag is
         * kept apart from the dates, so read it directly.
         */
        @Stable
        data class CutRestriction(
            @ApiField("message") var message: String = "",
            @ApiField("restricted") var restricted: Boolean = false,
            @ApiField("restrictionEndDate") var restrictionEndDate: Long = 0,
            @ApiField("restrictionStartDate") var restrictionStartDate: Long = 0,
        )

        /**
         * Status is the one nullable field, so an order with no status is told apart from one with
         * an empty string. Unset timestamps read as zero.
         */
        @Stable
        data class OrderItem(
            @ApiField("createdAt") var createdAt: Long = 0,
            @ApiField("confirmedAt") var confirmedAt: Long = 0,
            @ApiField("canceledAt") var canceledAt: Long = 0,
            @ApiField("goodsName") var goodsName: String = "",
            @ApiField("id") var id: Long = 0,
            @ApiField("wgIdx") var wgIdx: Long = 0,
            @ApiField("imageUrl") var imageUrl: String = "",
            @ApiField("shootAt") var shootAt: String = "",
            @ApiField("shootOptions") var shootOptions: List<ShootOption> = listOf(),
            @ApiField("status") var status: String? = null,
            @ApiField("statusName") var statusName: String = "",
            @ApiField("cancelMemo") var cancelMemo: String = "",
            @ApiField("isPartialCanceled") var isPartialCanceled: Boolean = false
        ){
            @Stable
            data class ShootOption(
                @ApiField("color") var color: String = "",
                @ApiField("size") var size: String = "",
                @ApiField("isCanceled") var isCanceled: Boolean = false
            )
        }
    }
}
