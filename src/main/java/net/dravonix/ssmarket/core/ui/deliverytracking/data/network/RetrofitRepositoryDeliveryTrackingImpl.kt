/*
 * Implements the invoice lookup by calling the HTTP service once per collection and wrapping its
 * answer in loading, success or failure states.
 */
package net.dravonix.ssmarket.core.ui.deliverytracking.data.network

import app.network.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.dravonix.ssmarket.core.ui.deliverytracking.data.response.ResultInvoice

class RetrofitRepositoryDeliveryTrackingImpl @Inject constructor(
    private val service: RetrofitServiceDeliveryTracking,
) : RetrofitRepositoryDeliveryTracking {
    override fun getInvoices(id: Long): Flow<ResultWrapper<ResultInvoice>> {
        return flow {
            // Each collection emits Loading first and then exactly one result.
            emit(ResultWrapper.Loading)
            val answer = service.getInvoices(id)
            // The meta flag of the parsed body decides the case, so a returned body can still emit
            // Failure, while an exception from the service is not caught and ends the flow.
            emit(if (answer.meta.isSuccess()) ResultWrapper.Success(answer) else ResultWrapper.Failure(answer))
        }
    }
}
