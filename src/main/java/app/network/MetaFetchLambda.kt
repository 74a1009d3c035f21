package app.network

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Loads one purchase balance entry's detail (SettlementRepositoryImpl.getPurchaseBalanceDetail):
 * the call through networkRequest (Loading, then Success or Failure; [showErrorToast] shows a
 * failure's message).
 */
class MetaFetchLambda(
    private val showErrorToast: Boolean,
    private val repository: SettlementRepositoryImpl,
    private val id: Long,
) : suspend (FlowCollector<ResultWrapper<out SettlementDetailResponse>>) -> Unit {

    override suspend fun invoke(flow: FlowCollector<ResultWrapper<out SettlementDetailResponse>>) {
        flow.emitAll(networkRequest(showErrorToast) { repository.api.getPurchaseBalanceDetail(id) })
    }
}
