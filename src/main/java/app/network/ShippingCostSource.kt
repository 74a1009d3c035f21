package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ShippingCostSource @Inject constructor(internal val api: ShippingCostApi) : ItemsFlowProvider {
    override fun getItemsFlow(): Flow<ResultWrapper<out ShippingCostResponse>> {
        // ResponseLambdaV3 (ResponseLambda.3.kt, showToast false) as networkRequest runs it.
        return networkRequest(false) { api.fetchShippingCost() }
    }
}
