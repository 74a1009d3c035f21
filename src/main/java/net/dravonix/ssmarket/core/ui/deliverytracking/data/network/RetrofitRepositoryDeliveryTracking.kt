/*
 * Declares a lookup of the invoices for one delivery order, returned as a flow of loading and
 * result states.
 */
package net.dravonix.ssmarket.core.ui.deliverytracking.data.network

import app.network.ResultWrapper
import kotlinx.coroutines.flow.Flow
import net.dravonix.ssmarket.core.ui.deliverytracking.data.response.ResultInvoice

interface RetrofitRepositoryDeliveryTracking {
    fun getInvoices(id: Long): Flow<ResultWrapper<ResultInvoice>>
}
