package net.dravonix.ssmarket.core.ui.filter.v2.data

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo
import x.CartResource

/** The body of fetchFilterInfo's flow: one filter-info call, cached downstream on success. */
class FilterRepositoryImplFetchFilterInfoInlinedCallApiDefaultClosure(
    private val useToast: Boolean,
    unused: Any?,
    private val repository: FilterRepositoryImpl,
) : suspend (FlowCollector<CartResource<ResultFilterInfo>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CartResource<ResultFilterInfo>>) {
        collector.emitCallApi(useToast) { repository.ipNetworkService.getFilterInfo() }
    }
}
