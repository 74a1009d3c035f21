package app.network

import app.network.bMe
import app.network.bPF
import app.network.bPH

/**
 * Each call only wraps the request in a lambda object handed to bPH.asInterface; nothing is sent
 * until the returned bPF is consumed.
 */
class PaymentMethodRepository @bMe constructor(internal val api: PayMethodApi2) : DataSource5 {
    override fun fetchPayMethodList(userId: Long): bPF<ResultWrapper<PayMethodList>> {
        return bPH.asInterface(ApiCallLambda(false, this, userId))
    }

    override fun savePayMethod(
        userId: Long,
        payMethodHolder: PayMethodHolder
    ): bPF<ResultWrapper<ApiResponse2>> {
        // Only save passes true as the first flag; fetch, update and delete all pass false.
        return bPH.asInterface(ApiCallEmitter(true, this, userId, payMethodHolder))
    }

    override fun updatePayMethod(
        userId: Long,
        id: Long,
        payMethodHolder: PayMethodHolder
    ): bPF<ResultWrapper<ApiResponse2>> {
        // Update differs from save by also carrying the record id alongside the user id.
        return bPH.asInterface(
            ResponseFetcherV22(
                false, this, userId, id, payMethodHolder
            )
        )
    }

    override fun deletePayMethod(userId: Long, id: Long): bPF<ResultWrapper<ApiResponse2>> {
        return bPH.asInterface(FetchResultLambdaV2(false, this, userId, id))
    }
}
