package net.dravonix.ssmarket.core.ui.filter.v2.data

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultTopDomeList
import x.CartResource

/** The body of getTopDomeList's flow: one top-wholesale call (the second argument is the unused continuation slot). */
class FilterRepositoryImplGetTopDomeListInlinedCallApiDefaultClosure(
    private val useToast: Boolean,
    unused: Any?,
    private val repository: FilterRepositoryImpl,
) : suspend (FlowCollector<CartResource<ResultTopDomeList>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CartResource<ResultTopDomeList>>) {
        collector.emitCallApi(useToast) { repository.abaraNetworkService.getTopDomeList() }
    }
}
