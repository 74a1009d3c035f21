package app.network

/**
 * Every field has a default, so a response missing any key still builds with zeros, empty strings
 * and empty lists instead of failing.
 */
data class ReservationStatusResponse(
    @JsonField(value = "content") val content: ReservationStatus = ReservationStatus()
) : ApiResponse2() {
    /**
     * Numeric fields default to 0, so a missing count or date reads the same as a real zero;
     * callers cannot tell the two apart.
     */
    data class ReservationStatus(
        @JsonField(value = "countLimit") val countLimit: Long = 0,
        @JsonField(value = "availableCount") val availableCount: Long = 0,
        @JsonField(value = "remainingReservationCount") val remainingReservationCount: Long = 0,
        @JsonField(value = "expirationDate") val expirationDate: Long = 0,
        @JsonField(value = "created") val created: ReservationSlotGroup = ReservationSlotGroup(),
        @JsonField(value = "confirmed") val confirmed: ReservationSlotGroup = ReservationSlotGroup()
    ) {
        /**
         * The created and confirmed groups share this shape; an absent group becomes an empty item
         * list with reservationDate 0.
         */
        data class ReservationSlotGroup(
            @JsonField(value = "items") val items: List<ReservationItem> = emptyList(),
            @JsonField(value = "reservationDate") val reservationDate: Long = 0
        ) {
            /**
             * The reservations list may be empty, meaning the item has no slots rather than a
             * parse error.
             */
            data class ReservationItem(
                @JsonField(value = "ssmGoods") val ssmGoods: GoodsInfo = GoodsInfo(),
                @JsonField(value = "id") val id: Long = 0,
                @JsonField(value = "reservations") val reservations: List<ReservationSlot> = emptyList()
            ) {
                data class GoodsInfo(
                    @JsonField(value = "wgIdx") val wgIdx: Long = 0,
                    @JsonField(value = "name") val name: String = "",
                    @JsonField(value = "goodCount") val goodCount: Long = 0,
                    @JsonField(value = "imageUrl") val imageUrl: String = "",
                    @JsonField(value = "goodsUpAvailable") val goodsUpAvailable: Boolean = false,
                    @JsonField(value = "lastUpDate") val lastUpDate: String = ""
                )

                /**
                 * wgIdx here repeats the key of the enclosing GoodsInfo.
                 */
                data class ReservationSlot(
                    @JsonField(value = "id") val id: Long = 0,
                    @JsonField(value = "wsIdx") val wsIdx: Long = 0,
                    @JsonField(value = "wgIdx") val wgIdx: Long = 0,
                    @JsonField(value = "status") val status: String = "",
                    @JsonField(value = "reservationDate") val reservationDate: Long = 0,
                    @JsonField(value = "timeSlot") val timeSlot: String = "",
                    @JsonField(value = "scheduledAt") val scheduledAt: Long = 0
                )
            }
        }
    }
}
