package net.dravonix.ssmarket.core.ui.filter.v2.data

import app.network.ApiResponse2
import app.network.ResultWrapper
import app.network.networkRequest
import kotlinx.coroutines.flow.FlowCollector
import x.CartResource

/**
 * The call-API body of the repository's closures: the call's Loading, then Success or Failure
 * (app.network.networkRequest: meta check, failure meta, toast when useToast), handed on as
 * CartResource.
 */
internal suspend inline fun <reified T : ApiResponse2> FlowCollector<CartResource<T>>.emitCallApi(
    useToast: Boolean,
    crossinline call: suspend () -> T
) {
    networkRequest(useToast, call).collect { result ->
        emit(
            when (result) {
                ResultWrapper.Loading -> CartResource.Loading
                is ResultWrapper.Success -> CartResource.Success(result.data)
                is ResultWrapper.Failure -> CartResource.Failure(result.data)
            }
        )
    }
}
