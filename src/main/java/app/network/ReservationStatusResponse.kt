package app.network

/**
 * Every field has a default, so a response missing any key still builds with zeros, empty strings
 * and empty lists instead of failing.
 */
data class ReservationStatusResponse(
    @JsonField(name = "content") val content: ReservationStatus = ReservationStatus()
) : ApiResponse2() {
    /**
     * Numeric fields default to 0, so a missing count or date reads the same as a real zero;
     * callers cannot tell the two apart.
     */
    data class ReservationStatus(
        @JsonField(name = "countLimit") val countLimit: Long = 0,
        @JsonField(name = "availableCount") val availableCount: Long = 0,
        @JsonField(name = "remainingReservationCount") val remainingReservationCount: Long = 0,
        @JsonField(name = "expirationDate") val expirationDate: Long = 0,
        @JsonField(name = "created") val created: ReservationSlotGroup = ReservationSlotGroup(),
        @JsonField(name = "confirmed") val confirmed: ReservationSlotGroup = ReservationSlotGroup()
    ) {
        /**
         * The created and confirmed groups share this shape; an absent group becomes an empty item
         * list with reservationDate 0.
         */
        data class ReservationSlotGroup(
            @JsonField(name = "items") val items: List<ReservationItem> = emptyList(),
            @JsonField(name = "reservationDate") val reservationDate: Long = 0
        ) {
            /**
             * The reservations list may be empty, meaning the item has no slots rather than a
             * parse error.
             */
            data class ReservationItem(
                @JsonField(name = "ssmGoods") val ssmGoods: GoodsInfo = GoodsInfo(),
                @JsonField(name = "id") val id: Long = 0,
                @JsonField(name = "reservations") val reservations: List<ReservationSlot> = emptyList()
            ) {
                data class GoodsInfo(
                    @JsonField(name = "wgIdx") val wgIdx: Long = 0,
                    @JsonField(name = "name") val name: String = "",
                    @JsonField(name = "goodCount") val goodCount: Long = 0,
                    @JsonField(name = "imageUrl") val imageUrl: String = "",
                    @JsonField(name = "goodsUpAvailable") val goodsUpAvailable: Boolean = false,
                    @JsonField(name = "lastUpDate") val lastUpDate: String = ""
                )

                /**
                 * wgIdx here repeats the key of the enclosing GoodsInfo.
                 */
                data class ReservationSlot(
                    @JsonField(name = "id") val id: Long = 0,
                    @JsonField(name = "wsIdx") val wsIdx: Long = 0,
                    @JsonField(name = "wgIdx") val wgIdx: Long = 0,
                    @JsonField(name = "status") val status: String = "",
                    @JsonField(name = "reservationDate") val reservationDate: Long = 0,
                    @JsonField(name = "timeSlot") val timeSlot: String = "",
                    @JsonField(name = "scheduledAt") val scheduledAt: Long = 0
                )
            }
        }
    }
}
