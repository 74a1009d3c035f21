package app.network

/**
 * 스캔 분석 통계 응답
 */
data class ScanStatsResponse(
    @ApiField(name = "content")
    val content: ScanStats = ScanStats()
) : ApiResponse2() {

    /**
     * All counts default to 0 and strings to empty, so a missing field cannot be told apart from a
     * real zero or empty value; totals are not checked against the new and existing counts.
     */
    data class ScanStats(
        @ApiField(name = "shortLink")
        val shortLink: String = "",

        @ApiField(name = "createdDate")
        val createdDate: String = "",

        @ApiField(name = "totalScanCount")
        val totalScanCount: Int = 0,

        @ApiField(name = "newCustomerScanCount")
        val newCustomerScanCount: Int = 0,

        @ApiField(name = "existingCustomerScanCount")
        val existingCustomerScanCount: Int = 0,

        @ApiField(name = "newCustomerAddedCount")
        val newCustomerAddedCount: Int = 0,

        @ApiField(name = "status")
        val status: String = ""
    )
}
