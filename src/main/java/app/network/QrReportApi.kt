/*
 * Retrofit GET for the store's QR report, with the body parsed as ScanStatsResponse.
 */
package app.network

import retrofit2.http.GET

interface QrReportApi {
    @GET("api/v1/mbs_stores/qr_report")
    suspend fun qrReport(): ScanStatsResponse
}
