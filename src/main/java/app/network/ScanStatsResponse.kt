/*
 * Models a scan-statistics response whose single content block groups a short link, its creation
 * date, scan and customer counts, and a status. A missing block or key falls back to the defaults,
 * so counts read 0 and text fields read empty.
 */
package app.network

/**
 * 스캔 분석 통계 응답
 */
data class ScanStatsResponse(
    @SerializedName(value = "content")
    val content: ScanStats = ScanStats()
) : ApiResponse2() {

    /**
     * createdDate and status stay as raw strings here, unlike the numeric counts.
     */
    data class ScanStats(
        @SerializedName(value = "shortLink")
        val shortLink: String = "",

        @SerializedName(value = "createdDate")
        val createdDate: String = "",

        @SerializedName(value = "totalScanCount")
        val totalScanCount: Int = 0,

        @SerializedName(value = "newCustomerScanCount")
        val newCustomerScanCount: Int = 0,

        @SerializedName(value = "existingCustomerScanCount")
        val existingCustomerScanCount: Int = 0,

        @SerializedName(value = "newCustomerAddedCount")
        val newCustomerAddedCount: Int = 0,

        @SerializedName(value = "status")
        val status: String = ""
    )
}
