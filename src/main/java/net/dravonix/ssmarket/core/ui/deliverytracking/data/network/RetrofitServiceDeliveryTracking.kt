/*
 * Describes a GET endpoint that fetches the invoices of one delivery order, with the id placed
 * into the path.
 */
package net.dravonix.ssmarket.core.ui.deliverytracking.data.network

import net.dravonix.ssmarket.core.ui.deliverytracking.data.response.ResultInvoice
import app.network.GET
import retrofit2.http.Path

interface RetrofitServiceDeliveryTracking {
    @GET("api/v1/sinsang/delivery_orders/{id}/invoice")
    suspend fun getInvoices(
        @Path("id") id: Long,
    ): ResultInvoice
}
