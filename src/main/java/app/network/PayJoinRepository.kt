package app.network

import kotlinx.coroutines.flow.flow

class PayJoinRepository @Inject constructor(val api: PayJoinApi) : DataProvider {
    override fun fetch(): Flow<ResultWrapper<PaymentClient>> {
        // Wraps the join call in a flow of results
        return flow {
            // Only success is emitted here; a thrown api.read() propagates through the flow rather
            // than becoming a failure result.
            emit(ResultWrapper.Success(api.read()))
        }
    }
}
