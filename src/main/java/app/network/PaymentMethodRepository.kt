package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The buyer's order methods (pay methods) over [PayMethodApi2]; each call is a flow of Loading, then
 * Success or Failure, and nothing is sent until the flow is collected.
 */
class PaymentMethodRepository @Inject constructor(internal val api: PayMethodApi2) : DataSource5 {
    override fun fetchPayMethodList(userId: Long): Flow<ResultWrapper<PayMethodList>> =
        apiFlow(false) { api.getPayMethods(userId) }

    override fun savePayMethod(userId: Long, payMethodHolder: PayMethodHolder): Flow<ResultWrapper<ApiResponse2>> =
        apiFlow(true) { api.createPayMethod(userId, payMethodHolder) }

    /** Replaces the order method [id]. */
    override fun fetchPayMethod(userId: Long, id: Long, payMethodHolder: PayMethodHolder): Flow<ResultWrapper<ApiResponse2>> =
        apiFlow(false) { api.updatePayMethod(userId, id, payMethodHolder) }

    /** Deletes the order method [id]. */
    override fun cancelPayMethod(userId: Long, id: Long): Flow<ResultWrapper<ApiResponse2>> =
        apiFlow(false) { api.deletePayMethod(userId, id) }
}
