/*
 * Retrofit suspend endpoints: one fetches a wholesale's tax invoice for a given date, the other
 * fetches the dealicious data.
 */
package app.network

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DealiciousApi {
    @GET("api/v1/wholesales/{id}/tax_invoice")
    suspend fun getTaxInvoice(
        @Path(value = "id") wsIdx: Long,
        @Query("date") date: String
    ): TaxInvoiceResponse

    @GET("api/v1/dealicious")
    suspend fun getDealicious(): DealiciousResponse
}
