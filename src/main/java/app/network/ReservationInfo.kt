/*
 * Models a reservation response as one quota block plus a list of items, each property bound to
 * its JSON key. Because every constructor parameter has a default, a key missing from the payload
 * leaves zero, false, an empty string or an empty list instead of null.
 */
package app.network

/**
 * 예약 정보 응답
 */
data class ReservationInfo(
    @SerializedName(value = "content")
    val content: Quota = Quota(),

    @SerializedName(value = "items")
    val items: List<ReservationItem> = emptyList()
) : ApiResponse2() {

    /**
     * All four values are Longs defaulting to 0, including reservationDate, which holds a number
     * rather than text.
     */
    data class Quota(
        /** 총 한도 */
        @SerializedName(value = "countLimit")
        val countLimit: Long = 0,

        /** 총 사용 가능 기회 */
        @SerializedName(value = "availableCount")
        val availableCount: Long = 0,

        /** 잔여 회차 */
        @SerializedName(value = "remainingReservationCount")
        val remainingReservationCount: Long = 0,

        /** 예약 날짜 */
        @SerializedName(value = "reservationDate")
        val reservationDate: Long = 0
    )

    /**
     * wgIdx defaults to 0, so an item without that key carries id 0.
     */
    data class ReservationItem(
        @SerializedName(value = "wgIdx")
        val wgIdx: Long = 0,

        @SerializedName(value = "name")
        val name: String = "",

        @SerializedName(value = "imageUrl")
        val imageUrl: String = "",

        @SerializedName(value = "goodsUpAvailable")
        val goodsUpAvailable: Boolean = false,

        @SerializedName(value = "isMbsShootExist")
        val isMbsShootExist: Boolean = false
    )
}
