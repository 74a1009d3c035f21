package app.network

/**
 * 스캔 분석 통계 응답
 */
data class ScanStatsResponse(
    @ApiField(value = "content")
    val content: ScanStats = ScanStats()
) : ApiResponse2() {

    /**
     * All counts default to 0 and strings to empty, so a missing field cannot be told apart from a
     * real zero or empty value; totals are not checked against the new and existing counts.
     */
    data class ScanStats(
        @ApiField(value = "shortLink")
        val shortLink: String = "",

        @ApiField(value = "createdDate")
        val createdDate: String = "",

        @ApiField(value = "totalScanCount")
        val totalScanCount: Int = 0,

        @ApiField(value = "newCustomerScanCount")
        val newCustomerScanCount: Int = 0,

        @ApiField(value = "existingCustomerScanCount")
        val existingCustomerScanCount: Int = 0,

        @ApiField(value = "newCustomerAddedCount")
        val newCustomerAddedCount: Int = 0,

        @ApiField(value = "status")
        val status: String = ""
    )
}
