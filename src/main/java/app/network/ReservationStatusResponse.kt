/*
 * Models a nested reservation-status reply for Gson. The root wraps one ReservationStatus, which
 * holds counters plus two ReservationSlotGroup values, created and confirmed. Each group lists
 * items that pair goods info with that goods' reservation slots. Every field has a default, so an
 * absent object or list decodes as an empty instance rather than null.
 */
package app.network

data class ReservationStatusResponse(
    @SerializedName(value = "content") val content: ReservationStatus = ReservationStatus()
) : ApiResponse2() {
    /**
     * The counters and expirationDate sit beside the two groups and stay zero when the server
     * omits them.
     */
    data class ReservationStatus(
        @SerializedName(value = "countLimit") val countLimit: Long = 0,
        @SerializedName(value = "availableCount") val availableCount: Long = 0,
        @SerializedName(value = "remainingReservationCount") val remainingReservationCount: Long = 0,
        @SerializedName(value = "expirationDate") val expirationDate: Long = 0,
        @SerializedName(value = "created") val created: ReservationSlotGroup = ReservationSlotGroup(),
        @SerializedName(value = "confirmed") val confirmed: ReservationSlotGroup = ReservationSlotGroup()
    ) {
        /**
         * Both created and confirmed use this shape; reservationDate belongs to the group as a
         * whole.
         */
        data class ReservationSlotGroup(
            @SerializedName(value = "items") val items: List<ReservationItem> = emptyList(),
            @SerializedName(value = "reservationDate") val reservationDate: Long = 0
        ) {
            /**
             * ssmGoods describes the goods once, while reservations may hold several slots for it.
             */
            data class ReservationItem(
                @SerializedName(value = "ssmGoods") val ssmGoods: GoodsInfo = GoodsInfo(),
                @SerializedName(value = "id") val id: Long = 0,
                @SerializedName(value = "reservations") val reservations: List<ReservationSlot> = emptyList()
            ) {
                /**
                 * lastUpDate is a String, unlike the Long dates elsewhere in this reply.
                 */
                data class GoodsInfo(
                    @SerializedName(value = "wgIdx") val wgIdx: Long = 0,
                    @SerializedName(value = "name") val name: String = "",
                    @SerializedName(value = "goodCount") val goodCount: Long = 0,
                    @SerializedName(value = "imageUrl") val imageUrl: String = "",
                    @SerializedName(value = "goodsUpAvailable") val goodsUpAvailable: Boolean = false,
                    @SerializedName(value = "lastUpDate") val lastUpDate: String = ""
                )

                /**
                 * wgIdx repeats the goods index, so a slot can be matched back to its GoodsInfo.
                 */
                data class ReservationSlot(
                    @SerializedName(value = "id") val id: Long = 0,
                    @SerializedName(value = "wsIdx") val wsIdx: Long = 0,
                    @SerializedName(value = "wgIdx") val wgIdx: Long = 0,
                    @SerializedName(value = "status") val status: String = "",
                    @SerializedName(value = "reservationDate") val reservationDate: Long = 0,
                    @SerializedName(value = "timeSlot") val timeSlot: String = "",
                    @SerializedName(value = "scheduledAt") val scheduledAt: Long = 0
                )
            }
        }
    }
}
