package app.network

/**
 * 예약 정보 응답
 */
data class ReservationInfo(
    @ApiField(name = "content")
    val content: Quota = Quota(),

    @ApiField(name = "items")
    val items: List<ReservationItem> = emptyList()
) : ApiResponse2() {

    /**
     * Every field defaults to 0, so a response that omits content or any count still builds; zero
     * here can mean either an absent field or a real zero.
     */
    data class Quota(
        /** 총 한도 */
        @ApiField(name = "countLimit")
        val countLimit: Long = 0,

        /** 총 사용 가능 기회 */
        @ApiField(name = "availableCount")
        val availableCount: Long = 0,

        /** 잔여 회차 */
        @ApiField(name = "remainingReservationCount")
        val remainingReservationCount: Long = 0,

        /** 예약 날짜 */
        @ApiField(name = "reservationDate")
        val reservationDate: Long = 0
    )

    /**
     * Defaults let an item missing fields deserialize with 0, empty strings and false instead of
     * failing.
     */
    data class ReservationItem(
        @ApiField(name = "wgIdx")
        val wgIdx: Long = 0,

        @ApiField(name = "name")
        val name: String = "",

        @ApiField(name = "imageUrl")
        val imageUrl: String = "",

        @ApiField(name = "goodsUpAvailable")
        val goodsUpAvailable: Boolean = false,

        @ApiField(name = "isMbsShootExist")
        val isMbsShootExist: Boolean = false
    )
}
