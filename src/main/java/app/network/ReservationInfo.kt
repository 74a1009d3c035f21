package app.network

/**
 * 예약 정보 응답
 */
data class ReservationInfo(
    @ApiField(value = "content")
    val content: Quota = Quota(),

    @ApiField(value = "items")
    val items: List<ReservationItem> = emptyList()
) : ApiResponse2() {

    /**
     * Every field defaults to 0, so a response that omits content or any count still builds; zero
     * here can mean either an absent field or a real zero.
     */
    data class Quota(
        /** 총 한도 */
        @ApiField(value = "countLimit")
        val countLimit: Long = 0,

        /** 총 사용 가능 기회 */
        @ApiField(value = "availableCount")
        val availableCount: Long = 0,

        /** 잔여 회차 */
        @ApiField(value = "remainingReservationCount")
        val remainingReservationCount: Long = 0,

        /** 예약 날짜 */
        @ApiField(value = "reservationDate")
        val reservationDate: Long = 0
    )

    /**
     * Defaults let an item missing fields deserialize with 0, empty strings and false instead of
     * failing.
     */
    data class ReservationItem(
        @ApiField(value = "wgIdx")
        val wgIdx: Long = 0,

        @ApiField(value = "name")
        val name: String = "",

        @ApiField(value = "imageUrl")
        val imageUrl: String = "",

        @ApiField(value = "goodsUpAvailable")
        val goodsUpAvailable: Boolean = false,

        @ApiField(value = "isMbsShootExist")
        val isMbsShootExist: Boolean = false
    )
}
