package net.dravonix.ssmarket.core.ui.filter.v2.data

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultKeywordSuggested
import x.CartResource

/** The body of getKeywordSuggested's flow: one suggestion call for the given queries. */
class FilterRepositoryImplGetKeywordSuggestedInlinedCallApiDefaultClosure(
    private val useToast: Boolean,
    unused: Any?,
    private val repository: FilterRepositoryImpl,
    private val queries: List<String>,
) : suspend (FlowCollector<CartResource<ResultKeywordSuggested>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CartResource<ResultKeywordSuggested>>) {
        collector.emitCallApi(useToast) { repository.ipNetworkService.getKeywordSuggested(queries) }
    }
}
