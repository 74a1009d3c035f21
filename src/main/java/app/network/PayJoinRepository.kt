package app.network

import app.network.bPF
import app.network.bPH

class PayJoinRepository @Inject constructor(val api: PayJoinApi) : DataProvider {
    override fun fetch(): bPF<ResultWrapper<PaymentClient>> {
        // Wraps the join call in a flow of results
        return bPH.asInterface {
            // Only success is emitted here; a thrown api.read() propagates through the flow rather
            // than becoming a failure result.
            emit(ResultWrapper.Success(api.read()))
        }
    }
}
