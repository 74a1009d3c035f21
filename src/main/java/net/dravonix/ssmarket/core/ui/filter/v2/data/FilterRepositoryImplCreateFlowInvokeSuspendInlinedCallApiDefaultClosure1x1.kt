package net.dravonix.ssmarket.core.ui.filter.v2.data

import app.network.ResultWrapper
import app.network.networkRequest
import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo
import x.CartResource

/**
 * The filter-info call of createFlow's cache miss. createFlow sends the extracted part on Success
 * and null on Error, so a failed call is handed on as Error.
 */
class FilterRepositoryImplCreateFlowInvokeSuspendInlinedCallApiDefaultClosure1x1(
    private val useToast: Boolean,
    unused: Any?,
    private val repository: FilterRepositoryImpl,
) : suspend (FlowCollector<CartResource<ResultFilterInfo>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CartResource<ResultFilterInfo>>) {
        networkRequest(useToast) { repository.ipNetworkService.getFilterInfo() }.collect { result ->
            collector.emit(
                when (result) {
                    ResultWrapper.Loading -> CartResource.Loading
                    is ResultWrapper.Success -> CartResource.Success(result.data)
                    is ResultWrapper.Failure -> CartResource.Error()
                }
            )
        }
    }
}
