package app.network

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Loads one receivable cash entry's detail (SettlementRepositoryImpl.getReceivableCashDetail):
 * the call through networkRequest (Loading, then Success or Failure; [showErrorToast] shows a
 * failure's message).
 */
class ApiCallFunction(
    private val showErrorToast: Boolean,
    private val repository: SettlementRepositoryImpl,
    private val id: Long,
    private val type: SettlementApi.RefundType,
) : suspend (FlowCollector<ResultWrapper<out SettlementDetailResponse>>) -> Unit {

    override suspend fun invoke(flow: FlowCollector<ResultWrapper<out SettlementDetailResponse>>) {
        flow.emitAll(networkRequest(showErrorToast) { repository.api.getReceivableCashDetail(id, type) })
    }
}
