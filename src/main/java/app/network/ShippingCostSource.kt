package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import app.network.bPH

class ShippingCostSource @Inject constructor(internal val api: ShippingCostApi) : ItemsFlowProvider {
    override fun flow(): Flow<ResultWrapper<out ShippingCostResponse>> {
        // Builds the shipping cost flow from a response lambda bound to this source.
        return bPH.asInterface(ResponseLambdaV3(false, this))
    }
}
